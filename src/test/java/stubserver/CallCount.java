package stubserver;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/** For tests: counts the stand-in's answers to one path whose field has the given value (as a list request LIST=1). */
public final class CallCount {
    public static AtomicInteger of(StubServer server, String path, String field, String value) {
        AtomicInteger count = new AtomicInteger();
        Function<StubServer.Request, Object> handler = server.rest.get(path);
        server.rest(path, r -> {
            Object answer = handler.apply(r);
            if (r.field(field).equals(value)) count.incrementAndGet();
            return answer;
        });
        return count;
    }
}
