/*
 * Turns the toString text of a SOAP reply into XML with a recursive parser, then maps that XML
 * onto model objects by reflection. convertToXml and its helpers share one read position, at[0].
 * Each recursive call moves it forward for its caller. xmlDecodeWithClass then builds a model from
 * each element whose leaf children match field names.
 */
package tools;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Turns the answers of the SOAP report server (forms/CyridexServer/Service) into model objects: the
 * text form of an answer becomes XML, and the XML rows become objects of a model class.
 */
public class Common {

    /**
     * The text form of a SOAP answer, e.g. "anyType{DSActive=true; Rows=[anyType{Code=1; }]; }",
     * as XML: "&lt;anyType>&lt;DSActive>true&lt;/DSActive>&lt;Rows>&lt;anyType>&lt;Code>1&lt;/Code>..."
     */
    public static String convertToXml(String text) {
        StringBuilder xml = new StringBuilder();
        // A one-element array lets readName, skipSpaces and the nested writeValue calls all move
        // the same position.
        int[] at = {0};
        // The leading name, such as "anyType", becomes the root element.
        String name = readName(text, at);
        writeValue(text, at, name, xml);
        return xml.toString();
    }

    /**
     * Reads until one of = { [ ; , ] } or a space and leaves at[0] on that stop character. It
     * gives "" when it stops at once.
     */
    private static String readName(String text, int[] at) {
        int start = at[0];
        while (at[0] < text.length() && "={[;,]} ".indexOf(text.charAt(at[0])) < 0)
            at[0]++;
        return text.substring(start, at[0]).trim();
    }

    // at[0] stands after the name: on '{' for an object, else on the value's text
    private static void writeValue(String text, int[] at, String name, StringBuilder xml) {
        xml.append('<').append(name).append('>');
        // Without a '{' the value is not an object, and only an empty pair of tags is written.
        if (at[0] < text.length() && text.charAt(at[0]) == '{') {
            at[0]++;
            while (at[0] < text.length() && text.charAt(at[0]) != '}') {
                skipSpaces(text, at);
                // Handles "{ }" and spaces left before the closing brace.
                if (text.charAt(at[0]) == '}')
                    break;
                String key = readName(text, at);
                // Skips the '=' that follows the key.
                at[0]++; // '='
                // A '[' starts a list: the key's element wraps each item, so Rows=[anyType{Code=1;
                // }] gives <Rows><anyType><Code>1</Code></anyType></Rows>.
                if (at[0] < text.length() && text.charAt(at[0]) == '[') {
                    at[0]++;
                    xml.append('<').append(key).append('>');
                    while (at[0] < text.length() && text.charAt(at[0]) != ']') {
                        skipSpaces(text, at);
                        String itemName = readName(text, at);
                        // An item with no name before its value is wrapped as "item".
                        writeValue(text, at, itemName.isEmpty() ? "item" : itemName, xml);
                        // Items are split by ','; the space after it is skipped on the next pass.
                        if (at[0] < text.length() && text.charAt(at[0]) == ',')
                            at[0]++;
                    }
                    at[0]++; // ']'
                    xml.append("</").append(key).append('>');
                } else {
                    // Reads ahead for a type name to learn whether the value is a nested object
                    // such as anyType{...}.
                    int start = at[0];
                    String inner = readName(text, at);
                    if (at[0] < text.length() && text.charAt(at[0]) == '{') {
                        xml.append('<').append(key).append('>');
                        // For a nested object the key's element wraps one named by the type:
                        // Info=anyType{A=1; } gives <Info><anyType><A>1</A></anyType></Info>.
                        writeValue(text, at, inner, xml);
                        xml.append("</").append(key).append('>');
                    } else {
                        // For a plain value the position goes back, and everything up to the next
                        // "; " is the value. The value may thus hold spaces, commas or '='.
                        // Without a "; " it runs to the end of the text.
                        at[0] = start;
                        int end = text.indexOf("; ", start);
                        end = end < 0 ? text.length() : end;
                        xml.append('<').append(key).append('>').append(escape(text.substring(start, end)))
                                .append("</").append(key).append('>');
                        at[0] = end;
                    }
                }
                // Steps over the "; " that separates fields.
                if (text.startsWith("; ", at[0]))
                    at[0] += 2;
            }
            at[0]++; // '}'
        }
        xml.append("</").append(name).append('>');
    }

    private static void skipSpaces(String text, int[] at) {
        while (at[0] < text.length() && text.charAt(at[0]) == ' ')
            at[0]++;
    }

    private static String escape(String text) {
        // '&' is replaced first so the entities added by the later replacements are not escaped a
        // second time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * One object of the class for each element of the XML whose child elements name fields of the
     * class; the fields are set from the children's text. Null when the XML can't be read.
     */
    public static List<?> xmlDecodeWithClass(String xml, Class<?> modelClass) {
        List<Object> result = new ArrayList<>();
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            // "*" yields every element in document order, the root included, so models may come
            // from any depth.
            NodeList elements = document.getElementsByTagName("*");
            for (int i = 0; i < elements.getLength(); i++) {
                Element element = (Element) elements.item(i);
                Object model = null;
                for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                    // Only children without child elements are plain values; list and
                    // nested-object children are skipped.
                    if (child.getNodeType() != Node.ELEMENT_NODE || hasElements(child))
                        continue;
                    Field field = findField(modelClass, child.getNodeName());
                    if (field == null)
                        continue;
                    // The model is created only on the first matching field, so elements that
                    // match nothing add no object. newInstance needs a no-argument constructor.
                    if (model == null)
                        model = modelClass.newInstance();
                    field.setAccessible(true);
                    // setAccessible lets private fields be set.
                    field.set(model, parse(field.getType(), child.getTextContent()));
                }
                if (model != null)
                    result.add(model);
            }
            return result;
        } catch (Exception e) {
            // Any parse, reflection or number failure discards everything read so far, and the
            // whole result is null.
            return null;
        }
    }

    private static boolean hasElements(Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
            if (child.getNodeType() == Node.ELEMENT_NODE)
                return true;
        return false;
    }

    private static Field findField(Class<?> modelClass, String name) {
        // Only fields declared on the class itself are searched, so inherited fields never match.
        // Static fields are skipped.
        for (Field field : modelClass.getDeclaredFields())
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers()))
                return field;
        return null;
    }

    private static Object parse(Class<?> type, String text) {
        // Strings get the raw text, untrimmed and possibly blank.
        if (type == String.class)
            return text;
        // Blank text gives false or 0 for primitives and null for wrapper types.
        if (text == null || text.trim().isEmpty())
            return type.isPrimitive() ? (type == boolean.class ? (Object) false : (Object) 0) : null;
        text = text.trim();
        if (type == Long.class || type == long.class)
            return Long.parseLong(text);
        if (type == Integer.class || type == int.class)
            return Integer.parseInt(text);
        if (type == Double.class || type == double.class)
            return Double.parseDouble(text);
        // "true" in any letter case, or "1", gives true; anything else gives false.
        if (type == Boolean.class || type == boolean.class)
            return Boolean.parseBoolean(text) || text.equals("1");
        return text;
    }
}
