/*
 * Runs one no-argument UI action on a MainViewModel, chosen by the kind fixed at construction. a()
 * switches on kind, performs that action and always returns Unit. HomeScreen creates instances for
 * its back handlers (kinds 0 to 6), for the scrim click (7) and for sheet dismissal (8). It
 * remembers each one, so recomposition reuses the same callback object.
 */
package app.ui.main;

import java.util.List;

import app.net.SystemIdInfoDao_Impl;

import app.state.SubscriptionPicker;
import app.subscriptions.UpdateDialog;
import app.subscriptions.MainViewModel;
import app.subscriptions.PageRoute;
import app.subscriptions.ScreenMode;
import app.subscriptions.ScreenTab;
import app.subscriptions.SettingsPage;
import app.subscriptions.SheetKind;
import app.subscriptions.ToastType;

import app.subscription.SubscriptionRepository;

import app.ui2.DnsStateReducer;

import kotlin.Unit;

import q7.a0_2;

/**
 * kind selects the branch of a(). Any value outside 0 to 28 falls to the default branch, which
 * calls proceed just as kind 21 does.
 */
public final class ClickActions implements e7.a_2 {

	public final int kind;
	public final MainViewModel viewModel;

	public ClickActions(MainViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object a() {
		int kind = this.kind;
		SheetKind importSheet = SheetKind.INSTANCE;
		Unit unit = Unit.INSTANCE;
		MainViewModel model = viewModel;
		switch (kind) {
			case 0:
				model.setMenuOpen(false);
				return unit;
			case 1:
				model.showDialog(null);
				return unit;
			case 2:
				// The import sheet is cancelled rather than closed, and every other sheet goes
				// through closeSheet. Kind 8 repeats this exact branch.
				if (f7.p_2.equal(model.currentSheet(), importSheet)) {
					model.cancelSheet();
				} else {
					model.closeSheet();
				}
				return unit;
			case 3:
				model.promptVisible.setValue(Boolean.FALSE);
				model.setMenuOpen(false);
				return unit;
			case 4:
				model.noticeVisible.setValue(Boolean.FALSE);
				return unit;
			case 5:
				model.bannerVisible.setValue(Boolean.FALSE);
				return unit;
			case 6:
				model.selectTab(ScreenTab.HOME);
				return unit;
			case 7:
				// A dialog sits above a sheet, so an open dialog is dismissed first. The sheet
				// stays open until the next click.
				if (model.currentDialog() != null) {
					model.showDialog(null);
				} else if (f7.p_2.equal(model.currentSheet(), importSheet)) {
					model.cancelSheet();
				} else {
					model.closeSheet();
				}
				return unit;
			case 8:
				if (f7.p_2.equal(model.currentSheet(), importSheet)) {
					model.cancelSheet();
				} else {
					model.closeSheet();
				}
				return unit;
			case 9:
				model.bannerVisible.setValue(Boolean.FALSE);
				return unit;
			case 10:
				{
					// Kinds 10 to 12 each open a dialog that holds a PageRoute for their settings
					// page: terms, privacy or licenses.
					PageRoute route = new PageRoute(SettingsPage.TERMS);
					model.getClass();
					model.showDialog(route);
					return unit;
				}
			case 11:
				{
					PageRoute route = new PageRoute(SettingsPage.PRIVACY);
					model.getClass();
					model.showDialog(route);
					return unit;
				}
			case 12:
				{
					PageRoute route = new PageRoute(SettingsPage.LICENSES);
					model.getClass();
					model.showDialog(route);
					return unit;
				}
			case 13:
				model.openUri("mailto:help@mail.example");
				return unit;
			case 14:
				model.openUri("mailto:hi@mail.example");
				return unit;
			case 15:
				{
					List licenses = app.servers.Licenses.licenses;
					model.openUri("https://t.me/example_channel");
					return unit;
				}
			case 16:
				model.selectTab(ScreenTab.SERVERS);
				return unit;
			case 17:
				{
					model.getClass();
					model.showDialog(SubscriptionPicker.INSTANCE);
					return unit;
				}
			case 18:
				model.disconnect();
				return unit;
			case 19:
				{
					model.getClass();
					model.showDialog(UpdateDialog.INSTANCE);
					return unit;
				}
			case 20:
				{
					SubscriptionRepository repository = model.getRepository();
					repository.getClass();
					// The routing profile is reset by passing a DnsStateReducer to updateState.
					// Only after that call is the reset logged and a check toast shown with the
					// formatted resetDone string.
					repository.updateState((kotlin.jvm.functions.Function1) new DnsStateReducer(null, null, repository, 6));
					model.log("app", "", new q6.i_2[0], "routing profile reset");
					model.showToast(model.getStrings().format2("android.routing.resetDone"), ToastType.CHECK);
					return unit;
				}
			case 21:
				model.proceed();
				return unit;
			case 22:
				// apply() sets the flag in memory at once and writes it to disk in the background.
				// Calling it before finishOnboarding means the skip is already recorded when
				// onboarding ends.
				model.settings.prefs.edit().putBoolean("ui.onboardingDone", true).apply();
				model.log("app", "app.importSkipped", new q6.i_2[0], null);
				model.finishOnboarding();
				return unit;
			case 23:
				model.noticeVisible.setValue(Boolean.FALSE);
				return unit;
			case 24:
				{
					// The cache is cleared in every case. The work over the log store is handed to
					// a0_2.u only when model.dao is not null.
					model.cache.clear();
					app.logs.LogStore dao = model.dao;
					if (dao != null) {
						kotlinx.coroutines.CoroutineScope scope = model.scope;
						kotlinx.coroutines.CoroutineDispatcher sharedScheduler = q7.l0_2.a;
						a0_2.u(scope, x7.d_2.M, null, new app.flow.SetupLambda(dao, null, 3), 2);
					}
					return unit;
				}
			case 25:
				// The importer is reset before the stage switches to FIRST_IMPORT, so the import
				// screen starts from a cleared importer. Kind 26 does the same.
				model.importer.reset();
				model.setStage(ScreenMode.FIRST_IMPORT);
				return unit;
			case 26:
				model.importer.reset();
				model.setStage(ScreenMode.FIRST_IMPORT);
				return unit;
			case 27:
				model.setMenuOpen(false);
				return unit;
			case 28:
				{
					model.getClass();
					model.setSearchQuery("");
					return unit;
				}
			default:
				model.proceed();
				return unit;
		}
	}
}
