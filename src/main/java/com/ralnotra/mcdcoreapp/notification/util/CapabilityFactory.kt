/*
 * Turns an inbound RPC message into a Capability that wraps a Task. getCapability first asks
 * TaskFactory for a task and returns null if there is none. resolveCapability then picks the
 * wrapper from the message's capability field alone, whatever task was built.
 */
package com.ralnotra.mcdcoreapp.notification.util

import com.ralnotra.mcdcoreapp.notification.capability.Capability
import com.ralnotra.mcdcoreapp.notification.capability.ConfigCapability
import com.ralnotra.mcdcoreapp.notification.capability.MenuUpdateCapability
import com.ralnotra.mcdcoreapp.notification.model.RPCMessage
import com.ralnotra.mcdcoreapp.notification.task.Task

class CapabilityFactory {

    companion object {
        @JvmStatic
        fun getCapability(inboundMsg: RPCMessage, marketId: String?): Capability? {
            val task: Task = TaskFactory.getTask(inboundMsg, marketId) ?: return null;
            return resolveCapability(inboundMsg, task)
        }

        @JvmStatic
        fun resolveCapability(inboundMsg: RPCMessage, task: Task): Capability? {
            return when {
                // Matching ignores case, so "CONFIG" also selects ConfigCapability; a null
                // capability throws at !! instead of reaching else.
                inboundMsg.capability!!.equals("config", true) -> {
                    ConfigCapability(task)
                }
                inboundMsg.capability!!.equals("menu", true) -> {
                    MenuUpdateCapability(task)
                }
                else -> {
                    null
                }
            }
        }
    }
}
