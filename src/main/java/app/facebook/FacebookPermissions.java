package app.facebook;

import java.util.Arrays;
import java.util.List;

/** The permissions a Facebook login asks for: the profile, live videos, and the user's pages and groups. */
public final class FacebookPermissions {
    public static final List<String> PERMISSIONS = Arrays.asList(
            "public_profile", "publish_video", "pages_show_list", "pages_read_engagement",
            "pages_manage_posts", "publish_to_groups");

    private FacebookPermissions() {
    }
}
