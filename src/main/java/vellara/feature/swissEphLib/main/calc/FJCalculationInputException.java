package vellara.feature.swissEphLib.main.calc;

/**
 * Checked exception, so every method declaring it forces callers to handle or rethrow it.
 */
public class FJCalculationInputException extends Exception {


    /**
     * Starts a new exception.
     */
    public FJCalculationInputException() {
        super();
    }


    /**
     * Starts a new exception with the supplied message.
     *
     * @param message The message.
     */
    public FJCalculationInputException(String message) {
        super(message);
    }

}
