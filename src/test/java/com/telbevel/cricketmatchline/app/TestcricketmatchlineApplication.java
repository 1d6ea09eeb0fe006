package com.telbevel.cricketmatchline.app;

import org.koin.core.context.GlobalContext;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * Robolectric uses this in place of the app's Application in every test (its Test-prefix rule): the same start,
 * and Koin stopped after each test, since Robolectric makes a new Application for every test in one process.
 */
public class TestcricketmatchlineApplication extends cricketmatchlineApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        GlobalContext.INSTANCE.stopKoin();
    }
}
