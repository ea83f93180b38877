/*
 * Builder-made holder for a Sentry key, an endpoint and a set of filter strings.
 */
package co.belrabex.hypersnapsdk.objects;

import java.util.HashSet;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@AllArgsConstructor
@Data
public class SentryConfig {
    String sentryKey;
    String sentryEndPoint;
    HashSet<String> sentryFilters;
}
