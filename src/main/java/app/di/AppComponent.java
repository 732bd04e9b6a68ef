/*
 * Holds the application-wide objects and hands out the activity-retained component. Each provider
 * is wrapped in DoubleCheck, so its factory runs at most once, on the first get, and every later
 * get returns that same instance. Nothing is built in the constructor itself. The retained builder
 * ignores the saved-state holder and builds a new ActivityComponent over this component each time.
 */
package app.di;

import android.app.Application;

import api.ApiService;

import app.reminder.ReminderScheduler;

import com.bradelin.antledger.database.SavingsDatabase;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;

import datastore.WelcomeDataStore;

import javax.inject.Provider;

import util.PreferenceUtil;

/** The singleton component: what lives as long as the application. */
public final class AppComponent implements dagger.hilt.components.SingletonComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
  public final Application application;

  public final Provider<SavingsDatabase> databaseProvider;

  public final Provider<PreferenceUtil> preferenceUtilProvider;

  public final Provider<WelcomeDataStore> welcomeDataStoreProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<ReminderScheduler> reminderSchedulerProvider;

  public AppComponent(Application application) {
    this.application = application;
    // The lambdas capture the constructor's application, so every singleton is created against the
    // Application.
    this.databaseProvider = DoubleCheck.provider((dagger.internal.Provider<SavingsDatabase>) () -> SavingsDatabase.Companion.create(application));
    this.preferenceUtilProvider = DoubleCheck.provider((dagger.internal.Provider<PreferenceUtil>) () -> new PreferenceUtil(application));
    this.welcomeDataStoreProvider = DoubleCheck.provider((dagger.internal.Provider<WelcomeDataStore>) () -> new WelcomeDataStore(application));
    this.reminderSchedulerProvider = DoubleCheck.provider((dagger.internal.Provider<ReminderScheduler>) () -> new ReminderScheduler(application));
    // The order of these assignments does not matter, because no factory reads another provider.
    this.apiServiceProvider = DoubleCheck.provider((dagger.internal.Provider<ApiService>) () -> ApiService.Companion.create(application));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is dropped, and returning this keeps the builder chain going.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityRetainedComponent build() {
        // Each build passes this component to a new ActivityComponent.
        return new ActivityComponent(AppComponent.this);
      }
    };
  }
}
