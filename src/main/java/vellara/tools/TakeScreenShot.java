package vellara.tools;

import java.io.File;

/**
 * A screenshot taken for sharing; DialogClickListener kind 1 deletes its file once the share
 * dialog is answered.
 */
public class TakeScreenShot {
    /**
     * Null until a screenshot is written. Its file is deleted once the share dialog is answered.
     */
    public File screenshotFile;
}
