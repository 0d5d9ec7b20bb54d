/*
 * Holds the mod id, its display name, a logger named after the display name, and a one-thread
 * scheduled executor; SCHEDULER is not final, so it can be replaced at runtime.
 */
package com.symevik.profanity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID="profanity";
    public static final String MOD_NAME="Profanity Guard";
    public static final Logger LOG= LoggerFactory.getLogger(MOD_NAME);




    public static ScheduledExecutorService SCHEDULER=Executors.newScheduledThreadPool(1);
}
