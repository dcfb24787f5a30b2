// Stand-in for the Places SDK's FindAutocompletePredictionsRequest. Not the real library.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.RectangularBounds;

import java.util.Arrays;
import java.util.List;

/**
 * Unlike the SDK's request, this has no getters, and its builder has no setters for a session
 * token, a location bias or a type filter.
 */
public final class FindAutocompletePredictionsRequest {
    final String query;
    final List<String> countries;
    final RectangularBounds locationRestriction;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        countries = builder.countries;
        locationRestriction = builder.locationRestriction;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;
        private List<String> countries = Arrays.asList();
        private RectangularBounds locationRestriction;

        public Builder setCountries(String... countries) {
            this.countries = Arrays.asList(countries);
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setLocationRestriction(RectangularBounds bounds) {
            locationRestriction = bounds;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
