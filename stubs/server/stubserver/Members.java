package stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/** The members the stand-in knows, read from members.json; a password change updates them here. */
public final class Members {
    public static final class Member {
        public String matriId, name, password, email, phone, gender, height, religion, caste, city, education, occupation, star;
        /** Reference-list ids of religion, caste, city, education, occupation, marital status, country and state (what the search form sends). */
        public String religionId, casteId, cityId, educationId, occupationId, maritalStatusId, countryId, stateId;
        public int age;
        public boolean paid, phoneVerified;
        /** "Y" when the member's photos are shown only to those the member allows. */
        public String photoProtected = "N";
        /** Photos the member data file gives the member (besides those uploaded). */
        public java.util.List<String> photos = new java.util.ArrayList<>();
        /** Mother tongue id, once changed after registration. */
        public String motherTongue;
        /** Join date (yyyy-MM-dd), partner-preference age range and the members who viewed this one (home lists). */
        public String joined = "";
        public int ageFrom, ageTo;
        public java.util.List<String> viewedBy = new java.util.ArrayList<>();
        /** The parent's or alternate contact number and its country code, once saved. */
        public String parentPhone = "", parentCountryCode = "";
        /** True for a member whose upgrade, hobbies and other pages open as the web apps; the others get the app's own screens. */
        public boolean webApp;
    }

    public final List<Member> all;

    private Members(List<Member> all) {
        this.all = all;
    }

    static Members load(Path file) throws IOException {
        String json = Files.readString(file, StandardCharsets.UTF_8);
        return new Members(StubServer.GSON.fromJson(json, new TypeToken<List<Member>>() {}.getType()));
    }

    public Member byMatriId(String matriId) {
        for (Member member : all) {
            if (member.matriId.equalsIgnoreCase(matriId)) return member;
        }
        return null;
    }

    /** Finds a member by the login id the app sends: a matri id, an e-mail or a phone number. */
    public Member byLogin(String login) {
        for (Member member : all) {
            if (member.matriId.equalsIgnoreCase(login) || member.email.equalsIgnoreCase(login) || member.phone.equals(login)) {
                return member;
            }
        }
        return null;
    }
}
