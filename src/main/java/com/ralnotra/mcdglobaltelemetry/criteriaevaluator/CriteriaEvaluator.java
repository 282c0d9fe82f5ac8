/*
 * Evaluates criteria strings to a Boolean, or to a chosen value for the form "condition ? {a} :
 * {b}". tokenize splits the text on logical operators and evaluateTokens folds the conditions left
 * to right. evaluateCondition splits each condition on a comparison operator, resolveOperand reads
 * the text inside braces and parseValue makes it a Double or String. compareValues then decides.
 * Operator tokens travel as the escaped regex patterns that were used to split.
 */
package com.ralnotra.mcdglobaltelemetry.criteriaevaluator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.mcdglobaltelemetry.criteriaevaluator.CriteriaConstants.ComparisonOperator;
import com.ralnotra.mcdglobaltelemetry.criteriaevaluator.CriteriaConstants.LogicalOperator;
import com.ralnotra.mcdglobaltelemetry.criteriaevaluator.CriteriaConstants.TernaryOperator;
import com.ralnotra.mcdglobaltelemetry.util.DataFetchFactory;
import com.ralnotra.mcdglobaltelemetry.util.GTLog;
import com.ralnotra.mcdglobaltelemetry.util.Util;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class CriteriaEvaluator {

    /**
     * Recursively evaluates given criteria.
     * */

    @Nullable
    public static Object evaluateExpression(@Nullable String criteria, @Nullable JoinPoint joinPoint, @Nullable Object returnObject) throws Exception {
        if(criteria == null) return null;
        // tokenize must yield [condition, "?" pattern, "a : b"]; any other count, such as from a
        // second "?", gives null. The branches resolve with skipEvaluation, so "{007}" returns the
        // text "007", not 7.0.
        if(criteria.contains("?"))  {
            ArrayList<String> tokens = tokenize(criteria,TernaryOperator.QUESTION_MARK);
            if(tokens.size() == 3) {

                ArrayList<String> splitTokens = tokenize(tokens.get(0), LogicalOperator.AND, LogicalOperator.OR);
                boolean conditionResult = evaluateTokens(splitTokens, joinPoint, returnObject);
                // Needs exactly one ":"; the pieces stay untrimmed, which does no harm because
                // resolveOperand reads only between the braces.
                String[] finalCase = tokens.get(2).split(TernaryOperator.COLON);
                if(finalCase.length == 2) {
                    return conditionResult ? resolveOperand(finalCase[0], true, joinPoint, returnObject) : resolveOperand(finalCase[1], true, joinPoint, returnObject);
                }
            }
            return null;
        } else {
            // A blank criteria tokenizes to an empty list, which evaluates to true.
            ArrayList<String> splitTokens = tokenize(criteria, LogicalOperator.AND, LogicalOperator.OR);
            return evaluateTokens(splitTokens, joinPoint, returnObject);
        }
    }

    // evaluate(4 == 5) OR evaluate(3 > 5) OR evaluate(@method1() <= @method2())....
    // loop through all structure and generate tokens for this example
    // ["4 == 5", "OR", "3 > 5", "OR", "@method1() <= @method2()"]
    // After generating tokens call method to evaluate --> evaluateTokens
    public static boolean evaluateTokens(ArrayList<String> splitTokens, @Nullable JoinPoint joinPoint, @Nullable Object returnObject) {
        // There is no precedence: A || B && C with A false, B true and C false gives false, then
        // false||true=true, then true&&false=false. Java's short-circuit skips a condition, and
        // its data fetch, once result is false under && or true under ||.
        String prevOperator = null;
        boolean result = true;
        for (String token: splitTokens) {
            // tokenize puts back the trimmed split pattern, so OR arrives in its escaped form
            // matching LogicalOperator.OR, not as "||".
            if(token.equals("&&") || token.equals("\\|\\|")) {
                prevOperator = token;
                GTLog.INSTANCE.d(prevOperator);
            } else {
                if(prevOperator == null || prevOperator.equals("&&")){
                    result = result && evaluateCondition(token, joinPoint, returnObject);
                } else {
                    result = result || evaluateCondition(token, joinPoint, returnObject);
                }
            }
        }
        return result;
    }



    // examples --> 4 == 5 / @method1() <= @method2()
    // Step1: Tokenize these operators --> ["==", "!=", "<=", ">=", "<", ">"] <---- Comparison Operators,
    //        falling back to "!" when none of them is present
    // Step2: Extract operands by comparators ----- > ["4" , "5"] for first example
    // After generating tokens call method to evaluate --> compareValues
    public static boolean evaluateCondition(String condition, @Nullable JoinPoint joinPoint, @Nullable Object returnObject) {
        // Longer operators come first so "{a} <= {b}" splits on "<=" rather than on "<" with "=
        // {b}" left over.
        ArrayList<String> splitTokens = tokenize(condition, ComparisonOperator.EQUAL_TO, ComparisonOperator.NOT_EQUAL_TO, ComparisonOperator.LESS_THAN_EQUAL_TO, ComparisonOperator.GREATER_THAN_EQUAL_TO, ComparisonOperator.LESS_THAN, ComparisonOperator.GREATER_THAN);

        if(splitTokens.size() == 1) {
            // "!" is tried only when no comparison operator matched, so "!=" never lands here.
            // "!{x}" yields ["{x}"], which differs from the condition, because the blank piece
            // before "!" is dropped together with its operator.
            splitTokens = tokenize(condition, ComparisonOperator.NOT);
            if(splitTokens.size() == 1 && splitTokens.get(0).equals(condition)) {
                Object operand = resolveOperand(splitTokens.get(0), false, joinPoint, returnObject);
                return compareValues(operand, null, null);
            } else if(splitTokens.size() >= 1 && !splitTokens.get(0).equals(condition)) {
                Object operand =  resolveOperand(splitTokens.get(0), false, joinPoint, returnObject);
                return compareValues(operand, null, ComparisonOperator.NOT);
            }
        } else if(splitTokens.size() == 3) {
            Object operand1 = resolveOperand(splitTokens.get(0), false, joinPoint, returnObject);
            Object operand2 = resolveOperand(splitTokens.get(2), false, joinPoint, returnObject);
            return compareValues(operand1, operand2, splitTokens.get(1));
        }
        // Other shapes, such as the five tokens of "{a} < {b} < {c}", are false.
        return false;
    }

    public static boolean compareValues(Object operand1, @Nullable Object operand2, @Nullable String operator) {

        // A bare operand is true only for the exact text "true"; {1} resolves to 1.0 and gives
        // false.
        if(operator == null) {
            // No operator: the criteria is a single value
            return operand1.toString().equals("true");
        } else if((operand1 instanceof Double) && (operand2 instanceof Double)) {
            // Both sides parsed as numbers: "{007} == {7}" compares 7.0 with 7.0 and is true.
            double value1 = (Double) operand1;
            double value2 = (Double) operand2;
            switch(operator){
                case ComparisonOperator.EQUAL_TO: return value1 == value2;
                case ComparisonOperator.NOT_EQUAL_TO: return value1 != value2;
                case ComparisonOperator.LESS_THAN: return value1 < value2;
                case ComparisonOperator.LESS_THAN_EQUAL_TO: return value1 <= value2;
                case ComparisonOperator.GREATER_THAN: return value1 > value2;
                case ComparisonOperator.GREATER_THAN_EQUAL_TO: return value1 >= value2;
                default: return false;
            }
        }

        // If data type is not double then it must be string
        switch(operator){
            // Text case: equals needs operand2 to be an equal String, so "{5} == {abc}" is false,
            // and <, >, <= and >= on text fall to false.
            case ComparisonOperator.EQUAL_TO: return (operand1.toString()).equals(operand2);
            case ComparisonOperator.NOT_EQUAL_TO: return !(operand1.toString()).equals(operand2);
            // Serves "!{x}": true only if x resolved to the string "false", since parseValue
            // leaves booleans as strings.
            case ComparisonOperator.NOT: return operand1.equals("false");
            default: return false;
        }
    }

    /**
     * Reads between the first "{" and the first "}". When Util judges the text a fetch reference,
     * DataFetchFactory looks it up from the join point or return object and its text is parsed. A
     * literal is returned raw under skipEvaluation and parsed otherwise. A missing value becomes
     * the string "null".
     */
    public static Object resolveOperand(String operand, boolean skipEvaluation, @Nullable JoinPoint joinPoint, @Nullable Object returnObject) {
        // extract the value between { and }
        String parsedVal = operand.substring(operand.indexOf("{")+1, operand.indexOf("}"));

        if(Util.Companion.isValueContainsFetchFrom(parsedVal)) {
                Object finalData = DataFetchFactory.Companion.extractValue(parsedVal, joinPoint, returnObject);
                return finalData != null ? parseValue(finalData.toString()) : "null";
        } else {
            if(skipEvaluation) return parsedVal;
            return parseValue(parsedVal) == null ? "null" : parseValue(parsedVal);
        }
    }

    /**
     * Each pattern splits every token in turn, with the trimmed pattern put back between the
     * pieces: "{a} && {b} || {c}" with AND then OR gives ["{a}", "&&", "{b}", OR pattern, "{c}"].
     */
    @NonNull
    public static ArrayList<String> tokenize(@NonNull String criteria, String... tokenizers) {
        ArrayList<String> tokens = new ArrayList<>();
        tokens.add(criteria);

        // tokenize according to  all delimiters; delimiters already put back are not split again
        ArrayList<String> applied = new ArrayList<>();
        for (String tokenizer: tokenizers) {
            ArrayList<String> next = new ArrayList<>();
            for (String token: tokens) {
                // Operator tokens already put back pass through unchanged; escaped text such as
                // the "<=" pattern would otherwise be cut again by the later "<" pattern.
                if(applied.contains(token)) {
                    next.add(token);
                    continue;
                }
                ArrayList<String> single = new ArrayList<>();
                single.add(token);
                next.addAll(splitTokens(single, tokenizer));
            }
            tokens = next;
            applied.add(tokenizer.trim());
        }
        return tokens;
    }

    /**
     * String.split drops trailing empty pieces, and a blank piece is skipped together with the
     * operator after it, so an operator at either end of a string is lost.
     */
    public static ArrayList<String> splitTokens(ArrayList<String> tokens, String tokenizer) {
        ArrayList<String> finalSplitTokens = new ArrayList<>();
        String[] splitTokens;
        for (String val: tokens) {
            splitTokens = val.split(tokenizer);
            for (int i=0;i<splitTokens.length; i++) {
                if(splitTokens[i].trim().isEmpty()) continue;
                finalSplitTokens.add(splitTokens[i].trim());
                if(i < splitTokens.length -1) {
                    finalSplitTokens.add(tokenizer.trim());
                }

            }
        }
        return finalSplitTokens;
    }

    /**
     * Gives a Double when Double.parseDouble accepts the text, which trims spaces and reads "1e3"
     * as 1000.0; otherwise it gives the unchanged String, so "true" stays a String.
     */
    public static Object parseValue(String value) {
        return parseValueAs(value, 0);
    }

    public static Object parseValueAs(String value, int count) {
        String[] types = {"DOUBLE", "BOOLEAN", "STRING"};
        try {
            switch (types[count]) {
                case "DOUBLE": return Double.parseDouble(value);
                case "BOOLEAN":
                    if(value.equals("true") || value.equals("false")) return value;
                    return parseValueAs(value, ++count);
                default: return value;
            }
        } catch (Exception e) {
            parseValueAs(value, ++count);
        }
        return value;
    }
}
