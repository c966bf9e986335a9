/*
 * Converts the registration-flow query between JSON and its Kotlin models in two layers.
 * GetRegistrationFlowDataAdapter handles the top-level data and hands its only field to
 * RegistrationFlowAdapter through obj().nullable(). That wrapper lets a JSON null through as null
 * and otherwise opens and closes the nested object. RegistrationFlowAdapter then reads three
 * nullable booleans and a nullable folder name. No field here is required, so missing keys give
 * null rather than an exception.
 */
package renlenor.renlenor.adapter

import renlenor.renlenor.GetRegistrationFlowQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the flags inside getRegistrationFlow. Both methods work inside an object the
 * caller has already opened.
 */
object RegistrationFlowAdapter: Adapter<GetRegistrationFlowQuery.GetRegistrationFlow> {
  /**
   * List positions 0 to 3 are the branch numbers below, so keep the two in step.
   */
  val RESPONSE_NAMES = listOf("isLoginWithWebapp", "isRegistrationWithWebapp", "webAppFolderName", "isVernacular" )
  override fun fromJson(json: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRegistrationFlowQuery.GetRegistrationFlow  {
    var _isLoginWithWebapp: Boolean? = null
    var _isRegistrationWithWebapp: Boolean? = null
    var _webAppFolderName: String? = null
    var _isVernacular: Boolean? = null
    loop@while (true) {
      // A key listed twice keeps its last value. Any index outside 0 to 3 ends reading.
      when (json.selectName(RESPONSE_NAMES)) {
        0   -> _isLoginWithWebapp = NullableBooleanAdapter.fromJson(json, customScalarAdapters)
        1   -> _isRegistrationWithWebapp = NullableBooleanAdapter.fromJson(json, customScalarAdapters)
        2   -> _webAppFolderName = NullableStringAdapter.fromJson(json, customScalarAdapters)
        3   -> _isVernacular = NullableBooleanAdapter.fromJson(json, customScalarAdapters)
        else -> break@loop
      }
    }
    // No !! is used here, so an empty object gives all four fields as null instead of throwing.
    return GetRegistrationFlowQuery.GetRegistrationFlow(
      isLoginWithWebapp = _isLoginWithWebapp,
      isRegistrationWithWebapp = _isRegistrationWithWebapp,
      webAppFolderName = _webAppFolderName,
      isVernacular = _isVernacular
    )
  }
  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRegistrationFlowQuery.GetRegistrationFlow) {
    // Every key is written in list order, with null values as JSON null.
    writer.name("isLoginWithWebapp")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLoginWithWebapp)
    writer.name("isRegistrationWithWebapp")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRegistrationWithWebapp)
    writer.name("webAppFolderName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.webAppFolderName)
    writer.name("isVernacular")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVernacular)
  }
}

/**
 * Wraps the flow object as the single field of the query data.
 */
object GetRegistrationFlowDataAdapter: Adapter<GetRegistrationFlowQuery.Data> {
  val RESPONSE_NAMES = listOf("getRegistrationFlow" )
  override fun fromJson(json: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRegistrationFlowQuery.Data  {
    var _getRegistrationFlow: GetRegistrationFlowQuery.GetRegistrationFlow? = null
    loop@while (true) {
      when (json.selectName(RESPONSE_NAMES)) {
        // nullable() is the outer wrapper, so a JSON null is returned as null before obj() would
        // try to open an object.
        0   -> _getRegistrationFlow = RegistrationFlowAdapter.obj().nullable().fromJson(json, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent "getRegistrationFlow" key also yields null here.
    return GetRegistrationFlowQuery.Data(
      getRegistrationFlow = _getRegistrationFlow
    )
  }
  

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRegistrationFlowQuery.Data) {
    writer.name("getRegistrationFlow")
    // A null value is written as JSON null. Otherwise the nested object is opened, filled by
    // RegistrationFlowAdapter.toJson and closed.
    RegistrationFlowAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getRegistrationFlow)
  }
}
