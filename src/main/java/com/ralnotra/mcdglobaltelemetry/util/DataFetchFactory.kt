/*
 * Turns a dynamic key into a fetched value in three steps. getFetchInfo parses the key into a
 * source, a fetch type and a property path. getBaseObject picks the starting object for that
 * source, and getValueFromObject walks the remaining path with the extractor chosen by the type.
 * extractValue chains the three for callers that hold a join point and a method result, and keys
 * recognised as expressions skip parsing and go whole to the expression evaluator.
 */
package com.ralnotra.mcdglobaltelemetry.util

import com.ralnotra.mcdglobaltelemetry.constants.GTConstants
import com.ralnotra.mcdglobaltelemetry.model.FetchInfo
import org.aspectj.lang.JoinPoint

class DataFetchFactory {
    companion object {
        fun extractValue(dynamicKey: String?, point: JoinPoint?, result: Any?): Any? {
            val fetchInfo = getFetchInfo(dynamicKey)
            // When no pair comes back, for example from an unparseable key or an unknown source,
            // the whole result is null.
            val baseObjectPair = getBaseObject(fetchInfo, point, result)
            return baseObjectPair?.let {
                getValueFromObject(
                    it.first,
                    it.second,
                    fetchInfo?.fetchType,
                    point,
                    result
                )
            }
        }

        /*
            Extract and return  object where values are to be fetched.
            For REFLECTION, SERIALIZE types, fetch object as there may have actual values
            and for EXPRESSION, it may need dependencies, so no object is enough.
            */
        fun getBaseObject(
            fetchInfo: FetchInfo?,
            point: JoinPoint?,
            result: Any?,
            appMethodName: String? = null
        ): Pair<Any?, ArrayList<String>>? {
            if (fetchInfo == null) {return null}

            // The source must match one of these exact uppercase names; any other value yields
            // null rather than an error.
            return when (fetchInfo.fetchFrom) {
                "NONE" -> {
                    // NONE supplies no object, only the path, which suits expressions that resolve
                    // their own dependencies from the join point and the result.
                    Pair(
                        null,
                        fetchInfo.objectHierarchy
                    )
                }
                "TEMP" -> {
                    DataFetchUtil.fetchBaseObjectFromTempCache(
                        fetchInfo.objectHierarchy
                    )
                }
                "GLOBAL" -> {
                    DataFetchUtil.fetchBaseObjectFromGlobalCache(
                        fetchInfo.objectHierarchy
                    )
                }
                "PARAM" -> {
                    DataFetchUtil.fetchBaseObjectFromParam(
                        point,
                        fetchInfo.objectHierarchy
                    )
                }
                "RETURN" -> {
                    DataFetchUtil.fetchBaseObjectFromReturn(
                        result,
                        fetchInfo.objectHierarchy
                    )
                }
                "APP_METHOD" -> {
                    // appMethodName defaults to null and extractValue never passes it, so this
                    // branch gets a name only from direct callers.
                    DataFetchUtil.fetchBaseObjectFromAppMethod(
                        fetchInfo.objectHierarchy,
                        appMethodName
                    )
                }
                "OUTER_CLASS_PROPERTY" -> {
                    DataFetchUtil.fetchBaseObjectFromOuterClassProperty(
                        point,
                        fetchInfo.objectHierarchy
                    )
                }
                "OUTER_CLASS_METHOD" -> {
                    DataFetchUtil.fetchBaseObjectFromOuterClassMethod(
                        point,
                        fetchInfo.objectHierarchy
                    )
                }
                "CLASS_PROPERTY" -> {
                    DataFetchUtil.fetchBaseObjectFromClassProperty(
                        point,
                        fetchInfo.objectHierarchy
                    )
                }
                "CLASS_METHOD" -> {
                    DataFetchUtil.fetchBaseObjectFromClassMethod(
                        point,
                        fetchInfo.objectHierarchy
                    )
                }
                "SUPER_CLASS_PROPERTY" -> {
                    DataFetchUtil.fetchBaseObjectFromSuperClassProperty(
                        point,
                        fetchInfo.objectHierarchy
                    )
                }
                "SUPER_CLASS_METHOD" -> {
                    DataFetchUtil.fetchBaseObjectFromSuperClassMethod(
                        point,
                        fetchInfo.objectHierarchy
                    )
                }
                else -> {null}
            }
        }

        /*
        The `tag` may start with two parts that decide the actual fetching method
        1. Fetch Source (e.g. RETURN, PARAM, TEMP, GLOBAL), default NONE
        2. Fetch Type (R = reflection, S = serialization, E = expression), default R
        */
        fun getFetchInfo(dynamicKey: String?): FetchInfo? {
            // Braces are stripped anywhere in the key, so "{a.b}" becomes "a.b".
            val tag = dynamicKey?.replace("{", "")?.replace("}", "")
            val isExpression = Util.isExpression(dynamicKey)
            // An expression keeps the original, unstripped key as its single path element, with
            // source NONE and type E.
            if (isExpression) { return FetchInfo(
                "NONE",
                "E",
                ArrayList<String>(1).apply { add(dynamicKey!!) },
                tag
            ) }

            val objectHierarchy = Util.splitStringByDot(tag)
            // An empty or unsplittable tag gives null, which extractValue turns into a null
            // result.
            if(objectHierarchy.isNullOrEmpty()) {return null}
            var fetchFrom = "NONE"
            var fetchType = "R"

            // A type is looked for only right after a recognised source, and both prefixes are
            // removed so that only property names remain. For example, if the names include RETURN
            // and S, ["RETURN","S","user","name"] yields source RETURN, type S and path
            // ["user","name"], while ["user","name"] keeps NONE and R.
            if (GTConstants.FetchFrom.Companion.getNames().contains(objectHierarchy[0])) {
                if (objectHierarchy.size > 1 && GTConstants.FetchType.Companion.getNames()
                        .contains(objectHierarchy[1])) {
                    // Index 1 is removed before index 0, so the first removal does not shift the
                    // source out of position.
                    fetchType = objectHierarchy[1]
                    objectHierarchy.removeAt(1)
                }
                fetchFrom = objectHierarchy[0]
                objectHierarchy.removeAt(0)
            } else if (GTConstants.FetchType.Companion.getNames().contains(objectHierarchy[0])) {
                fetchType = objectHierarchy[0]
                objectHierarchy.removeAt(0)
            }

            return FetchInfo(fetchFrom, fetchType, objectHierarchy, tag)
        }

        // - get the actual value using hierarchy and object and fetch type
        fun getValueFromObject(
            baseObject: Any?,
            objectPath: ArrayList<String>?,
            fetchType: String?,
            point: JoinPoint?,
            result: Any?
        ): Any? {
            if (fetchType == null) {return null}

            try {
                // With no path left, the base object itself is the value, whatever the fetch type.
                if (objectPath.isNullOrEmpty()){return baseObject}
                if (objectPath.size < 1 && fetchType == "S") {
                    if (baseObject is Collection<*>) {
                        return if (baseObject.isNotEmpty()) baseObject else null
                    }
                    return baseObject
                } else {
                    return when (fetchType) {
                        "R" ->
                            ReflectionExtractor.getActualDataFromObject(baseObject, objectPath)

                        "S" ->
                            SerializationExtractor.filterJsonData(baseObject, objectPath)

                        "E" ->
                            ExpressionEvaluator.getEvaluatedObject(objectPath, point, result)

                        else -> null
                    }
                }
            } catch (e: Exception) {
                // Any extractor exception is printed and turned into null, so one bad key does not
                // abort the caller.
                e.printStackTrace()
                return null
            }
        }
    }
}
