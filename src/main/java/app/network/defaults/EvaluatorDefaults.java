/*
 * Supplies the shared hook bodies that every evaluator here forwards to: init and configure do
 * nothing, and isSkipped returns false.
 */
package app.network.defaults;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;

public final class EvaluatorDefaults {

    public static void init(ServerEvaluator serverEvaluator) {
    }

    public static boolean isSkipped(ServerEvaluator serverEvaluator) {
        return false;
    }

    public static void configure(ServerEvaluator serverEvaluator, RequestMapper requestMapper) {
    }
}
