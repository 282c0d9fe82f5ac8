package com.ralnotra.mcduikit.widget;

/**
 * Receives the text of a field as it changes (see AutoSeparatorTextWatcher).
 */
public interface StringConsumer {
    void accept(String value);
}
