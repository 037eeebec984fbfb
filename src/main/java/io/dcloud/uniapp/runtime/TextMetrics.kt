/*
 * Result type of measureText; exposes only the measured width.
 */
package io.dcloud.uniapp.runtime

interface TextMetrics {
    val width: Number;
}
