/*
 * Function reference object of arity one that lets joinToString call
 * ListStringConverter.escapeSpecialCharacters on the converter held as receiver; invoke casts its
 * argument to String and passes it through escape.
 */
package app.session.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class EscapeSpecialCharactersFunction extends FunctionReferenceImpl implements Function1 {

    EscapeSpecialCharactersFunction(Object o) {
        super(1, o, ListStringConverter.class, "escapeSpecialCharacters", "escapeSpecialCharacters(Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object input) {
        return escape((String) input);
    }

    public final String escape(String value) {
        return ListStringConverter.escapeSpecialCharacters((ListStringConverter) receiver, value);
    }
}
