/*
 * Lays out a list of SoundOption items as a grid inside a padded outer container, where each item
 * shows a sound card, a spacer element and a title box. The three-argument e entry casts its
 * arguments and calls invoke with the padding, the composer and the change mask. invoke splits
 * items into rows of columnCount entries and gives every row the same weight of 1.0. It wraps
 * onSoundClick with each item into one click callback. Each container opened with composer.S() is
 * closed by composer.p(true), and each composer.Q(key) group by composer.p(false), in reverse
 * order of opening.
 */
package ui.sounds;

import A.I_2;
import A.M_2;
import A.O_2;
import A.o_2;
import A.s_2;
import A.u_2;

import F0.D_2;

import M.k0_2;
import M.p_2;

import Q5.z_2;

import Y.l_2;
import Y.m_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.a_2;

import com.google.android.gms.internal.measurement.K1_2;

import components.SoundCardKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import v0.y_2;

import x0.S_2;
import x0.n_2;

public final class SoundListContent implements c6.f_2 {
    public final List<SoundOption> items;
    /**
     * Entries per row; zero or a negative value makes invoke throw IllegalArgumentException before
     * any row is emitted.
     */
    public final int columnCount;
    public final Context context;
    /**
     * Wrapped for each item into a SoundClickLambda of kind 0 that also holds that item, and
     * passed to the card as its onClick.
     */
    public final c6.c_2 onSoundClick;
    /**
     * When true the title box under each card gets 64, otherwise 44.
     */
    public final boolean compact;
    /**
     * Passed unchanged as the style of every item's title text.
     */
    public final D_2 textStyle;

    public SoundListContent(List<SoundOption> items, int columns, Context context,
                     c6.c_2 onSoundClick, boolean compact, D_2 textStyle) {
        this.items = items;
        this.columnCount = columns;
        this.context = context;
        this.onSoundClick = onSoundClick;
        this.compact = compact;
        this.textStyle = textStyle;
    }

    @Override
    public final Object e(Object a, Object b, Object c) {
        return invoke((I_2) a, (p_2) b, ((Number) c).intValue());
    }

    private P5.p_2 invoke(I_2 paddingValues, p_2 composer, int changed) {
        d6.i_2.e(paddingValues, "innerPadding");
        // If the caller's mask holds no state for the padding (bits 2 and 4 both clear),
        // composer.f(paddingValues) decides it: 4 when it reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.f(paddingValues) ? 4 : 2;
        }
        // The body is bypassed for composer.L() only when bits 1, 2 and 16 of the mask read
        // exactly 18 and composer.x() is true; a padding marked 4 leaves bit 2 clear, so the mask
        // cannot equal 18 and the body runs.
        if ((changed & 19) != 18 || !composer.x()) {
            Y.i_2 companion = Y.i_2.a;
            // The outer modifier starts from a_2.c(1.0F), applies paddingValues through a_2.g and
            // then a_2.i with 16 and 8, in that order.
            l_2 modifier = a_2.i(
                    a_2.g(a_2.c(1.0F), paddingValues),
                    16, 8);
            u_2 rowsRow = s_2.a(
                    A.i_2.f, 
                    Y.a_2.J, 
                    composer, 6);
            int defaultsKey = composer.P;
            k0_2 currentCompositeKeyHash = composer.m();
            l_2 rowsHeight = m_2.b(composer, modifier);
            n_2 rowKey = x0.i_2.b;
            composer.S();
            if (composer.O) {
                composer.l(rowKey);
            } else {
                composer.b0();
            }
            x0.h rowsRowKey = x0.i_2.e;
            M.d_2.J(composer, rowsRowKey, rowsRow);
            x0.h rowsSize = x0.i_2.d;
            M.d_2.J(composer, rowsSize, currentCompositeKeyHash);
            x0.h rowsInnerDepth = x0.i_2.f;
            // d.b_2.u runs when composer.O is true or the value from composer.G() differs from
            // defaultsKey, the composer.P value read before composer.S(); the row, item and title
            // containers below repeat this check with their own keys.
            if (composer.O || !d6.i_2.a(composer.G(), defaultsKey)) {
                d.b_2.u(defaultsKey, composer, defaultsKey, rowsInnerDepth);
            }
            x0.h rowsCurrentCompositeKeyHash = x0.i_2.c;
            M.d_2.J(composer, rowsCurrentCompositeKeyHash, rowsHeight);

            // Split the items into rows of columnCount entries each
            List<SoundOption> items = this.items;
            int columnCount = this.columnCount;
            // Rejecting values of zero or below here also keeps the division and modulo below from
            // having a zero divisor.
            if (columnCount <= 0 || columnCount <= 0) {
                String message = N2.a_2.l(columnCount, "size ", " must be greater than zero.");
                throw new IllegalArgumentException(message.toString());
            }
            ArrayList<List<SoundOption>> rows;
            // RandomAccess lists are sliced by index. For 7 items and columnCount 3, fullRows is 2
            // and partialRows is 1, giving capacity 3; start takes 0, 3 and 6, and rowSize is 3, 3
            // and then 7 - 6 = 1.
            if (items instanceof RandomAccess) {
                int size = items.size();
                int fullRows = size / columnCount;
                int partialRows = size % columnCount == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + partialRows);
                // The start >= 0 test ends the loop if start += columnCount overflows past
                // Integer.MAX_VALUE into a negative value.
                for (int start = 0; start >= 0 && start < size; start += columnCount) {
                    int rowSize = size - start;
                    // Caps the row at columnCount, so only the final row can be shorter.
                    if (columnCount <= rowSize) {
                        rowSize = columnCount;
                    }
                    ArrayList<SoundOption> row = new ArrayList<>(rowSize);
                    for (int i = 0; i < rowSize; i++) {
                        row.add(items.get(i + start));
                    }
                    rows.add(row);
                }
            } else {
                rows = new ArrayList<>();
                Iterator<SoundOption> iterator = items.iterator();
                Iterator chunks;
                // An empty list without RandomAccess takes Q5.s_2.y as its chunk iterator; a
                // non-empty one takes K1_2.z over a z_2 given columnCount twice and the item
                // iterator, and every List it yields is added as a row.
                if (!iterator.hasNext()) {
                    chunks = Q5.s_2.y;
                } else {
                    chunks = K1_2.z(new z_2(columnCount, columnCount, iterator, null));
                }
                while (chunks.hasNext()) {
                    rows.add((List<SoundOption>) chunks.next());
                }
            }

            int index = 1277846355;
            // Opens the group around all rows; composer.p(false) closes it after the loop, before
            // the p(true) that closes the outer container.
            composer.Q(index); // begin rows
            for (List<SoundOption> row : rows) {
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Every row carries LayoutWeightElement(1.0F, true) passed through a_2.d with
                // 1.0F, so all rows get the same weight whatever their item count.
                l_2 modifier_1 = a_2.d(new LayoutWeightElement(1.0F, true), 1.0F);
                A.b_2 arrangement = A.i_2.a;
                O_2 rowsRow_1 = M_2.a(
                        new A.f_2(16), 
                        Y.a_2.H, 
                        composer, 6);
                int defaultsKey_1 = composer.P;
                k0_2 currentCompositeKeyHash_1 = composer.m();
                l_2 rowsHeight_1 = m_2.b(composer, modifier_1);
                n_2 rowKey_1 = x0.i_2.b;
                composer.S();
                if (composer.O) {
                    composer.l(rowKey_1);
                } else {
                    composer.b0();
                }
                x0.h rowsRowKey_1 = x0.i_2.e;
                M.d_2.J(composer, rowsRowKey_1, rowsRow_1);
                x0.h rowsSize_1 = x0.i_2.d;
                M.d_2.J(composer, rowsSize_1, currentCompositeKeyHash_1);
                x0.h rowsInnerDepth_1 = x0.i_2.f;
                if (composer.O || !d6.i_2.a(composer.G(), defaultsKey_1)) {
                    d.b_2.u(defaultsKey_1, composer, defaultsKey_1, rowsInnerDepth_1);
                }
                x0.h rowsCurrentCompositeKeyHash_1 = x0.i_2.c;
                M.d_2.J(composer, rowsCurrentCompositeKeyHash_1, rowsHeight_1);
                // Opens the per-row item group, closed by composer.p(false) after the item loop
                // and before the p(true) that closes this row.
                composer.Q(-1770945648);
                for (SoundOption item : row) {
                    Y.b_2 verticalArrangement = Y.a_2.K;
                    FillElement fillWidth = a_2.b;
                    // The same 4 feeds the item container's a_2.j call, the J4.b_2.f element and
                    // the title's a_2.j call, so changing it moves all three.
                    float itemSpacing = 4;
                    l_2 modifier_2 = a_2.j(
                            ((S_2) N2.a_2.D()).d(fillWidth),
                            0.0F, itemSpacing, 1);
                    u_2 boxRow = s_2.a(
                            A.i_2.e, 
                            verticalArrangement, 
                            composer, 54);
                    int defaultsKey_2 = composer.P;
                    k0_2 currentCompositeKeyHash_2 = composer.m();
                    l_2 rowsHeight_2 = m_2.b(composer, modifier_2);
                    n_2 rowKey_2 = x0.i_2.b;
                    composer.S();
                    if (composer.O) {
                        composer.l(rowKey_2);
                    } else {
                        composer.b0();
                    }
                    x0.h rowsRowKey_2 = x0.i_2.e;
                    M.d_2.J(composer, rowsRowKey_2, boxRow);
                    x0.h rowsSize_2 = x0.i_2.d;
                    M.d_2.J(composer, rowsSize_2, currentCompositeKeyHash_2);
                    x0.h rowsInnerDepth_2 = x0.i_2.f;
                    if (composer.O || !d6.i_2.a(composer.G(), defaultsKey_2)) {
                        d.b_2.u(defaultsKey_2, composer, defaultsKey_2, rowsInnerDepth_2);
                    }
                    x0.h rowsCurrentCompositeKeyHash_2 = x0.i_2.c;
                    M.d_2.J(composer, rowsCurrentCompositeKeyHash_2, rowsHeight_2);
                    int iconRes = item.imageResId;
                    // The name resource is resolved twice per item, here for the card's
                    // description and again for the title text.
                    String contentDescription = o4.a_2.B(item.nameResId, composer);
                    // getResourceEntryName throws Resources.NotFoundException when nameResId is
                    // not a valid resource, which aborts the whole grid pass.
                    String getTag = d.b_2.m(
                            "sound_card_", 
                            this.context.getResources().getResourceEntryName(item.nameResId));
                    if (!(weight > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    LayoutWeightElement modifier_3 = new LayoutWeightElement(1.0F, false);
                    // Remember the click callback while the handler and item stay the same
                    composer.Q(699446443);
                    c6.c_2 onSoundClick = this.onSoundClick;
                    // The non-short-circuit | makes both composer.f calls run on every pass, even
                    // when the handler alone already differs.
                    boolean changedClick = composer.f(onSoundClick) | composer.f(item);
                    Object cachedOnClick = composer.G();
                    if (changedClick || cachedOnClick == M.l_2.a) {
                        cachedOnClick = new SoundClickLambda(0, onSoundClick, item);
                        composer.Y(cachedOnClick);
                    }
                    c6.a_2 onClick = (c6.a_2) cachedOnClick;
                    composer.p(false);

                    SoundCardKt.SoundCard(iconRes, contentDescription, onClick, modifier_3, getTag, 
                            composer, 0);
                    J4.b_2.f(composer, a_2.e(companion, itemSpacing));
                    // The title box gets 64 when compact is true and 44 otherwise, applied by
                    // a_2.e after a_2.d with 1.0F.
                    l_2 titleBox = a_2.e(
                            a_2.d(companion, 1.0F),
                            this.compact ? 64 : 44);
                    y_2 titleBoxMeasurePolicy = o_2.d(
                            Y.a_2.z, 
                            false);
                    int defaultsKey_3 = composer.P;
                    k0_2 currentCompositeKeyHash_3 = composer.m();
                    l_2 titleBoxModifier = m_2.b(composer, titleBox);
                    composer.S();
                    if (composer.O) {
                        // The title box reuses the x0.i_2 keys read for the item container; they
                        // are the same static fields, read once per item.
                        composer.l(rowKey_2);
                    } else {
                        composer.b0();
                    }

                    M.d_2.J(composer, rowsRowKey_2, titleBoxMeasurePolicy);
                    M.d_2.J(composer, rowsSize_2, currentCompositeKeyHash_3);

                    if (composer.O || !d6.i_2.a(composer.G(), defaultsKey_3)) {
                        d.b_2.u(defaultsKey_3, composer, defaultsKey_3, rowsInnerDepth_2);
                    }

                    M.d_2.J(composer, rowsCurrentCompositeKeyHash_2, titleBoxModifier);

                    String value_1 = o4.a_2.B(item.nameResId, composer);
                    l_2 titleModifier = a_2.j(companion, itemSpacing, 0.0F, 2);
                    J.k0_2.b(
                            value_1, 
                            titleModifier,
                            0L, 0L, 0L, new P0.f_2(3), 0L, 2, false, 2, 0, null,
                            this.textStyle, 
                            composer, 48, 3120, 54780
                    );

                    // The first p(true) closes the title box and the second closes the item
                    // container, matching the two composer.S() calls in reverse order.
                    composer.p(true);
                    composer.p(true);
                }
                // Closes the item group, then the row container opened by composer.S().
                composer.p(false);
                composer.p(true);
            }
            // Closes the rows group, then the outer container, mirroring the opening order.
            composer.p(false);
            composer.p(true);
        } else {
            composer.L();
        }
        return P5.p_2.a;
    }
}
