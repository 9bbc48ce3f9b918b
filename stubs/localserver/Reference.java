// Stands in for the app's backend server: the reference data it serves (pick lists, places, menu).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's fixed tables: the pick lists of the static data, the event categories, the places
 * (countries, their states, their cities), the menu entries and the social networks a profile can
 * link. Ids are numeric strings, "0" meaning none.
 */
final class Reference {

    /** Pick lists by their static-data key, each entry {id, name, isActive}. */
    final Map<String, List<String>> lists = new LinkedHashMap<>();
    final List<String> categories = new ArrayList<>();
    final List<Place> places = new ArrayList<>();
    final List<MenuEntry> menu = new ArrayList<>();
    final List<String> personalSocialNetworks = List.of("Facebook", "Twitter", "Linkedin");
    /** The genders by their ids (1 first), named as the profile screens name them. */
    final List<String> genders = List.of("Male", "Female", "Transgender");
    /** The minimum ages of minimumAgeList, in its order. */
    final int[] minimumAges = {13, 18, 21};

    Reference() {
        lists.put("ethnicBackgroundList", List.of("African", "Asian", "Caucasian", "Hispanic/Latino", "Middle Eastern",
                "Native American", "Pacific Islander", "Mixed"));
        lists.put("religionList", List.of("Agnostic", "Atheist", "Buddhist", "Christian", "Hindu", "Jewish", "Muslim",
                "Sikh", "Other"));
        lists.put("paymentMethodList", List.of("Credit Card", "Debit Card"));
        lists.put("collageMajorList", List.of("Arts", "Business", "Computer Science", "Engineering", "Law", "Medicine",
                "Science", "Other"));
        lists.put("astrologicalSigns", List.of("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
                "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"));
        lists.put("politicalViewsList", List.of("Liberal", "Moderate", "Conservative", "Libertarian", "Apolitical"));
        lists.put("companyTypeList", List.of("Sole Proprietorship", "Partnership", "Corporation", "Non-Profit"));
        lists.put("industryList", List.of("Entertainment", "Food & Beverage", "Hospitality", "Music", "Nightlife",
                "Sports", "Technology", "Other"));
        lists.put("userOccupation", List.of("Student", "Employed", "Self-Employed", "Unemployed", "Retired"));
        lists.put("userOrganizationList", List.of("Volunteer Group", "Sports Club", "Professional Association"));
        lists.put("languagesList", List.of("English", "Spanish", "French", "German", "Chinese", "Arabic", "Hindi",
                "Other"));
        lists.put("relationshipList", List.of("Single", "In a Relationship", "Engaged", "Married",
                "It's Complicated"));
        lists.put("minimumAgeList", List.of("13+", "18+", "21+"));

        categories.addAll(List.of("Music", "Nightlife", "Sports", "Food & Drink", "Arts", "Networking",
                "Charity Event", "Festival", "Education", "Other"));

        country("1", "United States",
                state("1", "California", "Los Angeles", "San Francisco", "San Diego"),
                state("2", "New York", "New York City", "Buffalo", "Albany"),
                state("3", "Texas", "Austin", "Houston", "Dallas"));
        country("2", "Canada",
                state("4", "Ontario", "Toronto", "Ottawa"),
                state("5", "British Columbia", "Vancouver", "Victoria"));
        country("3", "United Kingdom",
                state("6", "England", "London", "Manchester"),
                state("7", "Scotland", "Edinburgh", "Glasgow"));

        menu.add(new MenuEntry(1, "Nearby", false, true));
        menu.add(new MenuEntry(2, "Featured Events", true, true));
        menu.add(new MenuEntry(3, "My Events", true, true));
        menu.add(new MenuEntry(4, "Media Stream", true, true));
        menu.add(new MenuEntry(5, "My Profile", false, true));
        menu.add(new MenuEntry(6, "Create Event", true, false));
        menu.add(new MenuEntry(7, "Bookmarked", true, false));
        menu.add(new MenuEntry(8, "Friends", true, false));
    }

    /** A pick list as JSON, ids counting from 1. */
    JsonArray list(String key) {
        JsonArray array = new JsonArray();
        List<String> names = lists.get(key);
        for (int i = 0; i < names.size(); i++) {
            array.add(entry(String.valueOf(i + 1), names.get(i)));
        }
        return array;
    }

    /** The name of entry id in a pick list, or "" when there is none. */
    String name(String key, String id) {
        List<String> names = lists.get(key);
        try {
            int index = Integer.parseInt(id) - 1;
            return index >= 0 && index < names.size() ? names.get(index) : "";
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    JsonArray categories() {
        JsonArray array = new JsonArray();
        for (int i = 0; i < categories.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", categories.get(i));
            o.addProperty("isActive", false);
            array.add(o);
        }
        return array;
    }

    /** The places of one kind ("country", "state", "city") under parentId (ignored for countries). */
    JsonArray places(String kind, String parentId) {
        JsonArray array = new JsonArray();
        for (Place p : places) {
            if (p.kind.equals(kind) && (kind.equals("country") || p.parentId.equals(parentId))) {
                array.add(entry(p.id, p.name));
            }
        }
        return array;
    }

    /** A place of this kind named by its id or, failing that, by its name; null when none. */
    Place place(String kind, String idOrName) {
        if (idOrName == null || idOrName.isEmpty()) {
            return null;
        }
        for (Place p : places) {
            if (p.kind.equals(kind) && p.id.equals(idOrName)) {
                return p;
            }
        }
        for (Place p : places) {
            if (p.kind.equals(kind) && p.name.equalsIgnoreCase(idOrName)) {
                return p;
            }
        }
        return null;
    }

    static JsonObject entry(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("isActive", false);
        return o;
    }

    private void country(String id, String name, Place[]... states) {
        places.add(new Place("country", id, name, ""));
        for (Place[] state : states) {
            state[0].parentId = id;
            places.addAll(List.of(state));
        }
    }

    private int lastCityId;

    private Place[] state(String id, String name, String... cities) {
        Place[] result = new Place[cities.length + 1];
        result[0] = new Place("state", id, name, null);
        for (int i = 0; i < cities.length; i++) {
            result[i + 1] = new Place("city", String.valueOf(++lastCityId), cities[i], id);
        }
        return result;
    }

    static final class Place {
        final String kind;
        final String id;
        final String name;
        String parentId;

        Place(String kind, String id, String name, String parentId) {
            this.kind = kind;
            this.id = id;
            this.name = name;
            this.parentId = parentId;
        }
    }

    static final class MenuEntry {
        final int id;
        final String name;
        final boolean deletable;
        /** Whether a new user's menu shows it. */
        final boolean shownAtFirst;

        MenuEntry(int id, String name, boolean deletable, boolean shownAtFirst) {
            this.id = id;
            this.name = name;
            this.deletable = deletable;
            this.shownAtFirst = shownAtFirst;
        }
    }
}
