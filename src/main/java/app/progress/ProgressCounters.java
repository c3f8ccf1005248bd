/*
 * Readable and writable integer index, offset and step.
 */
package app.progress;

public interface ProgressCounters {
    int getIndex();

    int getOffset();

    int getStep();

    void setIndex(int value);

    void setOffset(int value);

    void setStep(int value);
}
