/*
 * Supplies three composable content lambdas chosen by kind, each taking a scope, the item to show,
 * the composer and change flags. Kind 0 fills the dialog layer, kind 1 draws the screen for a
 * ScreenMode stage, and any other kind fills the sheet layer. HomeScreen passes them to
 * DialogHost, the stage animation and SheetHost.
 */
package app.ui.main;

import app.ui3.OnboardingKt;
import app.subscriptions.Dialog;
import f6.h_2;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenMode;


import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class OverlayContent implements Function4 {

	public final int kind;
	public final MainViewModel viewModel;

	public OverlayContent(MainViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2, Object o3) {
		switch (kind) {
			case 0:
				{
					androidx.compose.foundation.layout.a_2 scope = (androidx.compose.foundation.layout.a_2) o;
					Dialog dialog = (Dialog) o1;
					m1.o_2 composer = (m1.o_2) o2;
					int changed = (Integer) o3;
					f7.p_2.requireParam(scope, "$this$DialogLayer");
					f7.p_2.requireParam(dialog, "dialog");
					// The dirty flags record whether each argument changed. If the caller left the
					// scope slot (mask 6) unset, it is filled with 4 for changed or 2 for same.
					// The dialog slot (mask 0x30) gets 32 or 16, using changedInstance when bit
					// 0x40 is set.
					int dirty;
					if ((changed & 6) == 0) {
						dirty = (composer.changed(scope) ? 4 : 2) | changed;
					} else {
						dirty = changed;
					}
					if ((changed & 0x30) == 0) {
						dirty |= ((changed & 0x40) == 0 ? composer.changed(dialog) : composer.changedInstance(dialog)) ? 32 : 16;
					}
					// Example: an unchanged scope (2) and dialog (16), plus bit 0x80 from the
					// caller, give 146, so the test fails and the group is skipped. The expression
					// dirty & 0xe | dirty << 3 & 0x380 keeps the scope bits and moves the dialog
					// bits into the third slot, because DialogContent takes the model second; 16
					// becomes 128.
					if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
						sheets.BottomSheets.DialogContent(scope, viewModel, dialog, composer, dirty & 0xe | dirty << 3 & 0x380);
					} else {
						composer.skipToGroupEnd();
					}
					return Unit.INSTANCE;
				}
			case 1:
				{
					u0.j_2 scope = (u0.j_2) o;
					ScreenMode stage = (ScreenMode) o1;
					m1.o_2 composer = (m1.o_2) o2;
					((Integer) o3).getClass();
					f7.p_2.requireParam(scope, "$this$AnimatedContent");
					f7.p_2.requireParam(stage, "stage");
					// The branches follow the ScreenMode ordinal, and each opens and closes its
					// own replace group with a distinct key.
					int ordinal = stage.ordinal();
					MainViewModel model = viewModel;
					switch (ordinal) {
						case 0:
							{
								composer.startReplaceGroup(873286356);
								boolean changedModel = composer.changedInstance(model);
								Object onShown = composer.rememberedValue();
								if (changedModel || onShown == m1.r0_2.EMPTY) {
									// The splashShown function reference is remembered and rebuilt
									// only for a new model instance.
									h_2 reference = new h_2(0, model, MainViewModel.class, "splashShown", "splashShown()V", 0, 0, 7);
									composer.updateRememberedValue(reference);
									onShown = reference;
								}
								OnboardingKt.splashLogo(0L, (e7.a_2) (kotlin.jvm.internal.CallableReference) onShown, null, composer, 0);
								composer.end(false);
								break;
							}
						case 1:
							composer.startReplaceGroup(873288801);
							OnboardingKt.onboardingPage(model, composer, 0);
							composer.end(false);
							break;
						case 2:
							composer.startReplaceGroup(873290740);
							// Ordinal 2 shows ConnectionOrb with reducedMotion fixed at true.
							app.ui.orb.ConnectionOrb.Content(model, true, composer, 48);
							composer.end(false);
							break;
						case 3:
							composer.startReplaceGroup(873292992);
							app.ui.home.HomeScreenKt.MainScreen(model, composer, 0);
							composer.end(false);
							break;
						default:
							// An ordinal with no branch still opens and ends a group before
							// throwing, so the composer stays balanced.
							composer.startReplaceGroup(873282443);
							composer.end(false);
							throw new kotlin.NoWhenBranchMatchedException();
					}
					return Unit.INSTANCE;
				}
			default:
				{
					androidx.compose.foundation.layout.a_2 scope = (androidx.compose.foundation.layout.a_2) o;
					Dialog sheet = (Dialog) o1;
					m1.o_2 composer = (m1.o_2) o2;
					int changed = (Integer) o3;
					f7.p_2.requireParam(scope, "$this$SheetLayer");
					f7.p_2.requireParam(sheet, "sheet");
					int dirty;
					if ((changed & 6) == 0) {
						dirty = (composer.changed(scope) ? 4 : 2) | changed;
					} else {
						dirty = changed;
					}
					if ((changed & 0x30) == 0) {
						dirty |= ((changed & 0x40) == 0 ? composer.changed(sheet) : composer.changedInstance(sheet)) ? 32 : 16;
					}
					// The sheet branch mirrors the dialog branch, passing the sheet to
					// SheetContent with the same flag layout.
					if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
						sheets.BottomSheets.SheetContent(scope, viewModel, sheet, composer, dirty & 0xe | dirty << 3 & 0x380);
					} else {
						composer.skipToGroupEnd();
					}
					return Unit.INSTANCE;
				}
		}
	}
}
