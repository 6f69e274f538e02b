/*
 * Converts data into an object of a given Type, and isSupported reports whether a class is
 * handled.
 */
package unnamed;

import java.lang.reflect.Type;

import org.json.alipay.JSONException;

public interface Deserializer {
  Object deserialize(Object data, Type type) throws IllegalAccessException, InstantiationException, JSONException;
  boolean isSupported(Class clazz);
}
