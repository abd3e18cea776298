// Stand-in for Tencent Cloud IM SDK (com.tencent.imsdk): plain in-memory stand-in, no network.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

import java.util.HashMap;
import java.util.Map;

public class TIMGroupManager {

    private static final TIMGroupManager instance = new TIMGroupManager();
    /** Groups the signed-in user has joined, by group id. */
    private final Map<String, TIMGroupDetailInfo> groups = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /** Joins the group (open groups need no approval); 6014 when not signed in. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        if (TIMManager.getInstance().getLoginUser().isEmpty()) {
            callBack.onError(6014, "not logged in");
            return;
        }
        if (!groups.containsKey(groupId)) {
            groups.put(groupId, new TIMGroupDetailInfo());
        }
        callBack.onSuccess();
    }

    /** Locally known info of a joined group, null otherwise. */
    public TIMGroupDetailInfo queryGroupInfo(String groupId) {
        return groups.get(groupId);
    }
}
