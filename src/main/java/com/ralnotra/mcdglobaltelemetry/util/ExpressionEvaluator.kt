/*
 * Rebuilds an expression string from its path segments and evaluates it through CriteriaEvaluator
 * against the join point and the method result, returning null on any failure.
 */
package com.ralnotra.mcdglobaltelemetry.util

import com.ralnotra.mcdglobaltelemetry.criteriaevaluator.CriteriaEvaluator
import org.aspectj.lang.JoinPoint

class ExpressionEvaluator {
    companion object {
        fun getEvaluatedObject(
            objectHierarchy: ArrayList<String>,
            point: JoinPoint?,result: Any?
        ): Any? {
            var expression = ""
            val lastKeyIndex = objectHierarchy.size - 1

            if (lastKeyIndex >= 0) {
                // Joins the segments with dots, so ["a","b"] gives "a.b", and an empty list gives
                // an empty string that is still evaluated.
                for (i in 0..lastKeyIndex) {
                    expression += objectHierarchy[i]
                    if (i < lastKeyIndex) {
                        expression += "."
                    }
                    if (i == lastKeyIndex) {
                        break
                    }
                }
            }
            return evaluateExpression(expression, point, result)
        }

        fun evaluateExpression(
            expression: String,
            point: JoinPoint?,
            result: Any?
        ): Any? {
            try {
                return CriteriaEvaluator.evaluateExpression(expression, point, result)
            } catch (e: Throwable) {
                GTLog.e("Error evaluating : $expression")
            }
            return null
        }
    }
}
