// Stand-in for the shrunk WebView boundary helper: a typed proxy over an invocation handler.
package d.a.a.a;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class a_2 {
    public static <T> T a(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(a_2.class.getClassLoader(), new Class<?>[] {type}, handler));
    }
}
