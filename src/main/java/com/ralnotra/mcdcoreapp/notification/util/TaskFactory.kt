/*
 * Builds a Task from an RPC message after filtering its argument sets. getTask trims the sets in
 * place through the shared mValidator and returns null when none remain. Only then does
 * resolveTask choose the task type from the method name.
 */
package com.ralnotra.mcdcoreapp.notification.util

import com.ralnotra.mcdcoreapp.notification.model.RPCMessage
import com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask
import com.ralnotra.mcdcoreapp.notification.task.MenuUpdateTask
import com.ralnotra.mcdcoreapp.notification.task.Task
import com.ralnotra.mcdcoreapp.notification.validate.ArgumentsValidator
import com.ralnotra.mcdcoreapp.notification.validate.Validator

class TaskFactory {

    companion object {
        /**
         * Public static mutable field read by every getTask call; assigning another Validator
         * changes filtering for all later messages.
         */
        @JvmField
        var mValidator: Validator = ArgumentsValidator()

        @JvmStatic
        fun getTask(message: RPCMessage, marketId: String?): Task? {
            val args: List<Map<String, String>>? = message.getArguments()
            if (args != null) {
                mValidator.trimInvalidArgumentSets(args as MutableList<Map<String, String>?>, marketId)
            }

            // Checked after trimming, so a message whose every set fails validation yields null,
            // the same as one with no arguments.
            if (args == null || args.isEmpty()) {
                return null
            }
            return resolveTask(message)
        }

        @JvmStatic
        fun resolveTask(message: RPCMessage): Task? {
            return when {
                // Case-insensitive, so "Menu-Update" still selects MenuUpdateTask.
                message.method!!.equals("config-update", true) -> {
                    ConfigUpdateTask(message.getArguments()!!)
                }
                message.method!!.equals("menu-update", true) -> {
                    MenuUpdateTask(message.getArguments()!!)
                }
                else -> {
                    null
                }
            }
        }
    }
}
