/*
 * Stores the arguments of one of five composable calls and replays them when invoked with a
 * composer and a second argument that is only unboxed. Each constructor assigns kind and spreads
 * its arguments over the shared payload, extra and content fields. invoke casts those fields back
 * by kind and calls CurrencyDropdown (0), dwInputFields (1), ActionItem (2),
 * TransactionSwipeContainer (3) or ScreenHeader (any other value). The stored changedFlags are
 * passed on with bit 0 set through updateChangedFlags.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.goalinfo.TransactionItems;

import app.settings.composables.ScreenHeaderContent;

import app.screens.dw.ObviRaScreenKt;

import app.ui.actions.ActionComposables;

import kotlin.Function;
import kotlin.Unit;

import com.bradelin.antledger.database.transaction.Transaction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import picker.CurrencyPickers;

public final class ComposableWrapper implements Function2{
    public final int kind;
    public final String label;
    public final Object payload;
    public final Object extra;
    public final Object content;
    public final int changedFlags;


    /**
     * General constructor that takes kind directly. The argument types must match what invoke's
     * branch for that kind casts to, or invoke throws ClassCastException. For example, kind 0
     * needs CurrencyPickerData, a MutableState and a Function1.
     */
    public ComposableWrapper(String label, Object payload, Object extra, Function content, int changedFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.payload = payload;
        this.extra = extra;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 1: payload holds the selected merchant and extra holds the onSelect callback.
     */
    public ComposableWrapper(String label, String selectedMerchant, Function1 content, Function1 onSelect, int changedFlags) {
        this.label = label;
        this.payload = selectedMerchant;
        this.content = content;
        this.extra = onSelect;
        this.changedFlags = changedFlags;
        kind = 1;
    }

    /**
     * Fixes kind 2, storing onClick in payload and the long-press callback in extra.
     */
    public ComposableWrapper(String label, Function1 itemContent, Function0 onClick,Function1 on_long_press_drag, int changedFlags) {
        kind = 2;
        this.label = label;
        this.content = itemContent;
        this.payload = onClick;
        this.extra = on_long_press_drag;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 3. extra holds swipeInProgress and content holds cleared, an order invoke must
     * keep when it casts them back.
     */
    public ComposableWrapper(Transaction transaction, String label, MutableState swipeInProgress, MutableState cleared, int changedFlags) {
        kind = 3;
        this.label = label;
        this.payload = transaction;
        this.extra = swipeInProgress;
        this.content = cleared;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch (kind) {
            case 0: {
        CurrencyPickerData currencyData = (CurrencyPickerData) this.payload;
        MutableState expanded = (MutableState) this.extra;
        Function1 content = (Function1)this.content;
        Composer composer = (Composer)p1;
        ((Integer) p2).intValue();
        CurrencyPickers.CurrencyDropdown(label, currencyData, expanded, content,composer,RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
            }
            case 1: {
            String selectedMerchant = (String) this.payload;
            Function1 content = (Function1)this.content;
            Function1 onSelect = (Function1)this.extra;
            Composer composer = (Composer)p1;
            ((Integer) p2).intValue();
            ObviRaScreenKt.dwInputFields(label,selectedMerchant, content,onSelect,composer,RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
            }
            case 2: {
                Function1 itemContent = (Function1)this.content;
                Function0 onClick = (Function0)this.payload;
                Function1 on_long_press_drag = (Function1)this.extra;
                Composer composer = (Composer)p1;
                ((Integer) p2).intValue();
                ActionComposables.ActionItem(label,itemContent,onClick,on_long_press_drag,composer,RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Transaction transaction = (Transaction) this.payload;
                MutableState swipeInProgress = (MutableState) this.extra;
                MutableState cleared = (MutableState) this.content;
                Composer composer = (Composer)p1;
                ((Integer) p2).intValue();
                TransactionItems.TransactionSwipeContainer(transaction, label, swipeInProgress,cleared, composer,RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 3, reachable only through the general constructor, renders
            // ScreenHeader; payload must then be a String and content a Function0.
            default: {
                String icon = (String)this.payload;
                ImageVector imgvector = (ImageVector)this.extra;
                Function0 onAction = (Function0)this.content;
                Composer composer = (Composer)p1;
                ((Integer) p2).intValue();
                ScreenHeaderContent.ScreenHeader(label, icon,imgvector, onAction,composer,RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
