package app.callbacks;

import java.util.function.ToDoubleFunction;

import vellara.feature.nepse.ui.model.Nepse;

/**
 * Sort key for Comparator.comparingDouble in NepseActivity's sort dialog. Kind 3, the only one the
 * dialog uses, is the minimum price.
 */
public class MinPriceKey implements ToDoubleFunction<Nepse> {
    public final int kind;

    public MinPriceKey(int kind) {
        this.kind = kind;
    }

    /**
     * Under comparingDouble this key sorts in ascending order of minimum price.
     */
    @Override
    public double applyAsDouble(Nepse nepse) {
        return nepse.getMin_price();
    }
}
