// Stand-in for the Places server behind PlacesClient. Not the real service: it searches the small
// address table below (approximate coordinates; a few entries lie outside Moscow so that the
// request's bounds matter). A prediction matches when every word of the query occurs in its text
// (case and ё/е ignored), its country is one of the request's countries and its point lies inside
// the request's bounds. At most five are returned, in table order.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesAddressBook implements PlacesClient {
    private static final int MAX_RESULTS = 5;

    /** id, primary text, secondary text, country, latitude, longitude */
    private static final Object[][] ADDRESSES = {
            {"msk-tverskaya", "Тверская улица", "Москва, Россия", "ru", 55.7640, 37.6060},
            {"msk-tverskaya-7", "Тверская улица, 7", "Москва, Россия", "ru", 55.7577, 37.6116},
            {"msk-tverskaya-22", "Тверская улица, 22", "Москва, Россия", "ru", 55.7679, 37.6003},
            {"msk-arbat", "улица Арбат", "Москва, Россия", "ru", 55.7500, 37.5920},
            {"msk-arbat-10", "улица Арбат, 10", "Москва, Россия", "ru", 55.7512, 37.5966},
            {"msk-arbat-24", "улица Арбат, 24", "Москва, Россия", "ru", 55.7496, 37.5917},
            {"msk-novy-arbat-15", "улица Новый Арбат, 15", "Москва, Россия", "ru", 55.7527, 37.5880},
            {"msk-leninsky", "Ленинский проспект", "Москва, Россия", "ru", 55.7000, 37.5720},
            {"msk-leninsky-30", "Ленинский проспект, 30", "Москва, Россия", "ru", 55.7093, 37.5870},
            {"msk-kutuzovsky-12", "Кутузовский проспект, 12", "Москва, Россия", "ru", 55.7497, 37.5588},
            {"msk-profsoyuznaya-56", "Профсоюзная улица, 56", "Москва, Россия", "ru", 55.6692, 37.5520},
            {"msk-vavilova-3", "улица Вавилова, 3", "Москва, Россия", "ru", 55.7070, 37.5925},
            {"msk-myasnitskaya-24", "Мясницкая улица, 24", "Москва, Россия", "ru", 55.7640, 37.6370},
            {"zelenograd-1106", "Зеленоград, корпус 1106", "Москва, Россия", "ru", 55.9825, 37.1760},
            {"podolsk-serpukhovskaya-5", "Большая Серпуховская улица, 5", "Подольск, Московская область, Россия", "ru", 55.4310, 37.5450},
            {"spb-nevsky-28", "Невский проспект, 28", "Санкт-Петербург, Россия", "ru", 59.9357, 30.3260},
            {"minsk-nezavisimosti-10", "проспект Независимости, 10", "Минск, Беларусь", "by", 53.8980, 27.5560},
    };

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> found = new ArrayList<>();
        String query = request.query == null ? "" : normalize(request.query).trim();
        if (!query.isEmpty()) {
            String[] words = query.split("[\\s,]+");
            for (Object[] row : ADDRESSES) {
                if (found.size() == MAX_RESULTS) break;
                if (!request.countries.isEmpty() && !request.countries.contains(row[3])) continue;
                if (!inside(request.locationRestriction, latLng(row))) continue;
                String text = normalize(row[1] + ", " + row[2]);
                boolean all = true;
                for (String word : words) {
                    if (!text.contains(word)) {
                        all = false;
                        break;
                    }
                }
                if (all) found.add(new AutocompletePrediction((String) row[0], (String) row[1], (String) row[2]));
            }
        }
        // The task is already complete when it is returned, whereas the real client's task
        // completes only once Google's server answers.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Object[] row : ADDRESSES) {
            if (row[0].equals(request.placeId)) {
                // Only the coordinates are ever filled in; the real Place carries each requested
                // field the server returns.
                LatLng latLng = request.placeFields.contains(Place.Field.LAT_LNG) ? latLng(row) : null;
                return Tasks.forResult(new FetchPlaceResponse(new Place(latLng)));
            }
        }
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.ERROR, "No place with id " + request.placeId)));
    }

    private static LatLng latLng(Object[] row) {
        return new LatLng((Double) row[4], (Double) row[5]);
    }

    private static boolean inside(RectangularBounds bounds, LatLng point) {
        if (bounds == null) return true;
        return point.latitude >= bounds.getSouthwest().latitude && point.latitude <= bounds.getNortheast().latitude
                && point.longitude >= bounds.getSouthwest().longitude && point.longitude <= bounds.getNortheast().longitude;
    }

    private static String normalize(String text) {
        return text.toLowerCase(new Locale("ru")).replace('ё', 'е');
    }
}
