/*
 * Supplies a map. DEFAULT_PROVIDER is built by HttpClientFactory's builder, and EMPTY_PROVIDER
 * always returns an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface MapProvider {

  Map getMap();

  MapProvider DEFAULT_PROVIDER = new HttpClientFactory.Builder().build();

  MapProvider EMPTY_PROVIDER =
      new MapProvider() {
        @Override
        public Map getMap() {
          return Collections.emptyMap();
        }
      };

}
