// Stands in for the app's backend server: the static data and the country/state/city lists.
package localserver;

/**
 * getStaticData (the pick lists, the event categories and the caller's menu) and
 * getCountryStateCities.
 */
final class ReferenceCalls {

    private final Store store;

    ReferenceCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.get("hooley/getStaticData", this::staticData);
        api.get("hooley/getCountryStateCities", this::countryStateCities);
    }

    /** StaticDataModel, for a user or a guest. */
    private Reply staticData(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        Reply reply = Reply.ok();
        for (String key : store.reference.lists.keySet()) {
            reply.put(key, store.reference.list(key));
        }
        reply.put("categories", store.reference.categories());
        reply.put("active", Views.menu(store, user, true));
        reply.put("deActive", Views.menu(store, user, false));
        return reply;
    }

    /** CountryStateCitiesModel: area "country", "state" (of countryId) or "city" (of stateId). */
    private Reply countryStateCities(Call call) {
        store.authorize(call, call.requireQuery("userId"));
        String area = call.requireQuery("area");
        switch (area) {
            case "country":
                return Reply.ok().put("countryStateCitiesList", store.reference.places("country", null));
            case "state":
                return Reply.ok().put("countryStateCitiesList", store.reference.places("state", idOf("country", call.requireQuery("countryId"))));
            case "city":
                return Reply.ok().put("countryStateCitiesList", store.reference.places("city", idOf("state", call.requireQuery("stateId"))));
            default:
                throw new ApiException(400, "Unknown area " + area);
        }
    }

    private String idOf(String kind, String idOrName) {
        Reference.Place place = store.reference.place(kind, idOrName);
        return place == null ? "" : place.id;
    }
}
