/*
 * Keeps an edit field's text split into groups of groupSize characters joined by separator, while
 * reporting the text without separators to up to three optional consumers. afterTextChanged strips
 * separators into currentText and rebuilds the grouped form when isFormatted rejects the current
 * layout. It then writes that grouped form back into the Editable. The other two callbacks only
 * forward a stripped copy. When separator is empty, text passes through unchanged.
 */
package com.ralnotra.mcduikit.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class AutoSeparatorTextWatcher implements TextWatcher {

  public String separator;
  public int groupSize;
  public StringConsumer textChangedConsumer;
  public StringConsumer beforeTextConsumer;
  public StringConsumer afterTextConsumer;
  public String currentText;

  public AutoSeparatorTextWatcher(String separator, int groupSize, StringConsumer textChangedConsumer,
      StringConsumer beforeTextConsumer, StringConsumer afterTextConsumer) {
    this.separator = separator;
    this.groupSize = groupSize;
    this.textChangedConsumer = textChangedConsumer;
    this.beforeTextConsumer = beforeTextConsumer;
    this.afterTextConsumer = afterTextConsumer;

  }

  // Checks that separators sit exactly after every group; a trailing partial separator is accepted.
  public final boolean isFormatted(String text) {
    if (TextUtils.isEmpty(text) || TextUtils.isEmpty(separator) || groupSize <= 0) return true;
    int index = 0, next = groupSize;

    // With separator "-" and groupSize 4, "1234-5678" finds "-" at 4, moves next to 9 and ends
    // true, while "12345" finds no separator and its one-character tail at 4 is not a partial
    // separator, so it fails.
    while (next < text.length()) {
      index = text.indexOf(separator, index + 1);
      if (index == -1) return matchesPrefixAt(text, next);
      if (index != next) return false;
      next += separator.length() + groupSize;
    }

    return true;
  }

  public final boolean matchesPrefixAt(String text, int index) {
    // Accepts only a tail shorter than the separator that the separator starts with, so with
    // separator " - " the text "1234 " passes, but a full-length or longer tail fails.
    int remaining = text.length() - index;
    if (remaining < separator.length()) {
      String end = text.substring(index, index + remaining);
      return separator.startsWith(end);
    }
    return false;
  }

  @Override
  public void afterTextChanged(Editable s) {
    currentText = s.toString();
    if (!TextUtils.isEmpty(separator)) {
      // A groupSize at or below zero makes isFormatted return true, so buildFormattedText and its
      // modulo are reached only with a positive group size.
      if (!isFormatted(currentText)) {
        currentText = currentText.replace(separator, "");

        String formattedText = buildFormattedText();
        if (formattedText.length() > 0) {
          // Replacing the Editable calls this watcher again; that pass sees formatted text, takes
          // the else branch and ends the recursion, so afterTextConsumer runs on both passes.
          s.replace(0, s.length(), formattedText);
        }
      } else {
        currentText = currentText.replace(separator, "");
      }
    }

    if (afterTextConsumer != null) {
      afterTextConsumer.accept(currentText);
    }
  }

  public final String buildFormattedText() {
    StringBuilder builder = new StringBuilder();

    for (int i = 0; i < currentText.length(); i++) {
      // For groupSize 4 and separator "-", "12345678" becomes "1234-5678"; no separator follows
      // the last group.
      if (i > 0 && i % groupSize == 0) {
        builder.append(separator);
      }

      builder.append(currentText.charAt(i));
    }

    return builder.toString();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    if (beforeTextConsumer != null) {
      if (!TextUtils.isEmpty(separator)) {
        beforeTextConsumer.accept(s.toString().replace(separator, ""));
      } else {
        beforeTextConsumer.accept(s.toString());
      }
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (textChangedConsumer != null) {
      if (!TextUtils.isEmpty(separator)) {
        textChangedConsumer.accept(s.toString().replace(separator, ""));
      } else {
        textChangedConsumer.accept(s.toString());
      }
    }
  }

  public String getCurrentText() {
    return currentText;
  }
}
