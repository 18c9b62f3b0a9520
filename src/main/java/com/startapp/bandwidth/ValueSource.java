/*
 * Supplies a single double score through getScore.
 */
package com.startapp.bandwidth;

public interface ValueSource {
    double getScore();
}
