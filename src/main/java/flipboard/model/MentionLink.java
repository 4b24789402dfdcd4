/*
 * A user mention inside comment text, given by offset and length; each one goes into the form as
 * its own Gson JSON.
 */
package flipboard.model;

import com.google.gson.Gson;

public class MentionLink {
    public long userid;
    public String username;
    public int start;
    public int length;

    /**
     * Retrofit sends a @Field value as its toString(), so this returns the link's JSON.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
