/*
 * Operator patterns that the criteria evaluator passes to String.split, escaped as regular
 * expressions; tokenize puts these same escaped strings back as operator tokens, and compareValues
 * and evaluateTokens match against them.
 */
package com.ralnotra.mcdglobaltelemetry.criteriaevaluator;

public interface CriteriaConstants {

    interface LogicalOperator {
        String AND = "&&";
        String OR = "\\|\\|";
    }

    interface ComparisonOperator {
        String EQUAL_TO = "\\=\\=";
        String NOT_EQUAL_TO = "\\!\\=";
        String LESS_THAN = "\\<";
        String LESS_THAN_EQUAL_TO = "\\<\\=";
        String GREATER_THAN = "\\>";
        String GREATER_THAN_EQUAL_TO = "\\>\\=";
        String NOT = "\\!";
    }

    interface TernaryOperator {
        String QUESTION_MARK = "\\?";
        String COLON = "\\:";
    }
}
