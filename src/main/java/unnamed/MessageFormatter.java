package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter {
  public static String format(String template, Object... args) {
    // convert every argument to its string form; a failing toString() is
    // logged and replaced by a description of the failure
    int i = 0;
    while (i < args.length) {
      Object obj = args[i];
      if (obj == null) {
        obj = "null";
      } else {
        try {
          obj = obj.toString();
        } catch (Exception ex) {
          String className = obj.getClass().getName();
          String hash = Integer.toHexString(System.identityHashCode(obj));
          String objectToString = new StringBuilder(className.length() + 1 + hash.length())
              .append(className).append("@").append(hash).toString();
          Logger.getLogger("com.google.common.base.Strings")
              .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                  "Exception during lenientFormat for ".concat(objectToString), ex);
          String exceptionName = ex.getClass().getName();
          obj = new StringBuilder(objectToString.length() + 8 + exceptionName.length() + 1)
              .append("<").append(objectToString).append(" threw ").append(exceptionName).append(">")
              .toString();
        }
      }
      args[i++] = obj;
    }

    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);

    // substitute the arguments into the placeholders until we run out of
    // placeholders or of arguments
    int templateStart = 0;
    i = 0;
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }

      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    // add the rest of the template to the builder
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }
}
