// Stand-in for Play Games' LeaderboardsClient: keeps the player's best score on each leaderboard,
// and the leaderboard intent names the leaderboard and holds that score.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    private static final Map<String, Long> bestScores = new HashMap<>();

    /**
     * Keeps the best score in memory for this process only, where Play Games submits it to its
     * servers.
     */
    public void submitScore(String leaderboardId, long score) {
        Long best = bestScores.get(leaderboardId);
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES");
        intent.putExtra("leaderboardId", leaderboardId);
        Long best = bestScores.get(leaderboardId);
        if (best != null) {
            intent.putExtra("score", (long) best);
        }
        return new Task<>(intent, null);
    }
}
