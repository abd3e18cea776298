// Stand-in for Tencent Cloud IM SDK (com.tencent.imsdk): plain in-memory stand-in, no network.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;

import java.util.ArrayList;
import java.util.List;

/** No friends and no stored profiles: a user's profile is just the id (blank name and face). */
public class TIMFriendshipManager {

    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** Locally cached profile: none are cached. */
    public TIMUserProfile queryUserProfile(String identifier) {
        return null;
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        List<TIMUserProfile> profiles = new ArrayList<>();
        for (String id : identifiers) {
            profiles.add(new TIMUserProfile());
        }
        callBack.onSuccess(profiles);
    }

    public TIMFriend queryFriend(String identifier) {
        return null;
    }

    public void getFriendList(TIMValueCallBack<List<TIMFriend>> callBack) {
        callBack.onSuccess(new ArrayList<TIMFriend>());
    }
}
