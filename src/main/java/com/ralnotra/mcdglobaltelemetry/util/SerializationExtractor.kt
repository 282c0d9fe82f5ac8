/*
 * Turns app objects into compact JSON text and picks nested values out of their JSON form by
 * following a path of keys. Both paths serialize through one shared Gson instance, whose exclusion
 * strategies limit output to selected fields. filterJsonData serializes an object, parses it back
 * with org.json and passes it to filterJson, which walks the key path recursively, taking one step
 * per key through removeKeysExcept.
 */
package com.ralnotra.mcdglobaltelemetry.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.ralnotra.mcdglobaltelemetry.tracker.GTMethodTracker
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import org.json.JSONArray
import org.json.JSONObject

class SerializationExtractor {
    class GTExclusionStrategy : ExclusionStrategy {
        // Keeps only app-declared fields whose type is a JDK or Realm type
        override fun shouldSkipField(f: FieldAttributes?): Boolean {

            // Null attributes are skipped, and the checks below match by substring of fully
            // qualified names.
            if(f == null) return true
            return  !(f.declaringClass.name.contains("com.ralnotra") && (f.declaredClass.name.contains("java.lang") || f.declaredClass.name.contains("java.util") || f.declaredClass.name.contains("io.realm")))
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }
    }

    @Instrumented
    companion object {
        @JvmField
        val SERILIZATION_EXCLUSION_CLASSES = arrayOf("Byte", "Short", "Integer", "Long", "Float", "Double","Char","Boolean","String")

        @JvmField
        val GSON_INSTANCE = if (GTMethodTracker.exclusionStrategy != null) GsonBuilder().addSerializationExclusionStrategy(GTMethodTracker.exclusionStrategy).addSerializationExclusionStrategy(GTExclusionStrategy()).addDeserializationExclusionStrategy(GTMethodTracker.exclusionStrategy).addDeserializationExclusionStrategy(GTExclusionStrategy()).create() else  GsonBuilder().addSerializationExclusionStrategy(GTExclusionStrategy()).addDeserializationExclusionStrategy(GTExclusionStrategy()).create()

        fun getJsonIfNotPrimitive(objectToSer: Any?): Any? {
            var retValue = objectToSer ?: return null
            try {
                // Boxed primitives and String, matched by simple name, are returned untouched.
                if (!SERILIZATION_EXCLUSION_CLASSES.contains(objectToSer.javaClass.simpleName)){
                    var retStr = GsonInstrumentation.toJson(GSON_INSTANCE,objectToSer)
                    retValue = if(objectToSer is List<*>||objectToSer is Array<*>||objectToSer is Set<*>){
                        // Strips the outer brackets, then all quotes: listOf("a","b") gives
                        // ["a","b"], then "a","b", then a,b.
                        retStr = retStr.substring(1,retStr.length -1)
                        retStr.replace("\"","")
                    }else{
                        retStr.replace("\"","")
                    }
                }
            }catch (ex:Exception){
                // Any serialization error yields null instead of propagating.
                return null
            }
            return retValue
        }

        fun filterJson(filterFrom: ArrayList<String>, objToFilter: Any): Any? {

            if(filterFrom.size == 0) return objToFilter

            if(objToFilter is JSONArray){

                // A lone "size" filter returns the element count instead of descending.
                if (filterFrom.size == 1 && (filterFrom[0] == "size")) return objToFilter.length()

                val listToReturn =  ArrayList<Any?>()
                for (index in 0..objToFilter.length()-1) {
                    // Each element gets its own copy because the recursion removes keys from the
                    // path list it receives.
                    val accessFilters = ArrayList<String>(filterFrom)
                    val obj = objToFilter.get(index) as JSONObject
                    removeKeysExcept(accessFilters[0],obj)
                    val retObj = removeKeysExcept(accessFilters[0],objToFilter.get(index) as JSONObject)
                    accessFilters.removeAt(0)
                    // Path ["items","name"] on {"items":[{"name":"x"},{"name":"y"}]} yields the
                    // list [x, y]; elements that are not JSONObject throw ClassCastException.
                    listToReturn.add(filterJson(accessFilters,retObj))
                }
                return listToReturn
            }else if(objToFilter is JSONObject){
                val retObj = removeKeysExcept(filterFrom[0],objToFilter)
                // Consumes the caller's list in place, so filters passed to filterJsonData lose a
                // key at each object level.
                filterFrom.removeAt(0)
                return filterJson(filterFrom,retObj)

            }else{
                return null
            }
        }

        fun filterJsonData(fullJSON:Any?,filters:ArrayList<String>?):Any?{
            if(fullJSON == null || filters == null || filters.count() <= 0) return fullJSON
            val jsonString = GsonInstrumentation.toJson(GSON_INSTANCE,fullJSON)
            val jsonObject = try{
                JSONObject(jsonString)
            }catch (ex:Exception){
                // Input that serializes to a JSON array falls back here; text that is neither an
                // object nor an array throws from this parse.
                JSONArray(jsonString)
            }
            return filterJson(filters, jsonObject)
        }

        fun removeKeysExcept( key: String, jsonObject: JSONObject): Any{
            // Returns just the value stored under key and leaves jsonObject unchanged; org.json
            // throws JSONException when the key is absent.
            return jsonObject.get(key)
        }
    }
}
