/*
 * Packs many unrelated one-argument actions into one class: a constructor stores a kind number and
 * a captured target, and a(arg) switches on kind, casts arg and target to the types that case
 * expects, and runs that action. Most cases return P5.p_2.a after a side effect. Others return a
 * built value (kinds 1, 8, 16, 18, 24), a traversal decision (10), Boolean.TRUE (22) or the result
 * of _scope.c (19). Kinds 8 and 9 run the private helpers register and record. Any kind without
 * its own case, such as a negative one, reaches the inner default, which casts arg to f0.q_2 and
 * target to A.l_2.
 */
package app.dispatch;

import D0.e_2;
import D0.g_2;
import D0.q_2;

import A.X_2;

import M.A_2;
import M.Z_2;
import M.q0_2;
import M.x0_2;
import M.z_2;

import W.u_2;
import W.v_2;
import W.x_2;

import X4.u0;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import com.google.android.gms.internal.measurement.A1_2;

import d6.j_2;
import d6.s_2;

import c6.c_2;

import f0.C_2;
import f0.F_2;
import f0.G;
import f0.H;
import f0.K_2;
import f0.O_2;
import f0.P_2;
import f0.Q_2;
import f0.t_2;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import n6.V_2;

import q1.N_2;
import q1.Y_2;
import q1.h0_2;

import q6.T_2;

import x0.D_2;
import x0.f0_2;
import x0.n0_2;

import y0.e0_2;
import y0.j0_2;
import y0.k0_2;

/** Dispatches on {@link #kind} across action shapes that take one parameter. */
public final class MultiActionLambda extends d6.j_2 implements c6.c_2 {
  /**
   * Selects the case in a; target must have the type that case casts to, or the first call fails
   * with ClassCastException.
   */
  public final int kind;
  public final Object target;

  /**
   * frame and context are not kept; kind is fixed at 10, so the scope is the d6.p_2 whose y field
   * case 10 fills.
   */
  public MultiActionLambda(r3.f_2 frame, b0.c_2 context, d6.p_2 scope) {
    super(1);
    this.kind = 10;
    this.target = scope;
  }

  public MultiActionLambda(int kind, Object target) {
    super(1);
    this.kind = kind;
    this.target = target;
  }

  /**
   * The id comes from the shared counter W.o_2.d, read and incremented under the W.o_2.b lock so
   * concurrent callers get distinct ids; the first caller gets the counter's starting value.
   */
  private Object register(Object registration) {
    W.l_2 observer = (W.l_2) registration;
    int id;
    synchronized (W.o_2.b) {
      id = W.o_2.d++;
    }
    c_2 callback = (c_2) target;
    return new W.f_2(id, observer, callback);
  }

  private Object record(Object record) {
    v_2 set = (v_2) target;
    // Calling getClass on a null target throws NullPointerException here, before the lock is
    // taken.
    set.getClass();
    synchronized (set.f) {
      u_2 slot = set.h;
      d6.i_2.b(slot);
      f0_2 scope = slot.b;
      d6.i_2.b(scope);
      int lane = slot.d;
      t.v_2 data = slot.c;
      // The t.v_2 map is made once per slot, stored in slot.c and registered in slot.f under the
      // slot's scope, so later records for the same slot reuse it.
      if (data == null) {
        data = new t.v_2();
        slot.c = data;
        slot.f.i(scope, data);
      }
      // The record, the slot's lane d, its scope and the data map all go to slot.c while the set's
      // f lock is still held.
      slot.c(record, lane, scope, data);
    }
    return P5.p_2.a;
  }

  @Override
  public final Object a(Object arg) {
    switch (kind) {
      // Only for an owner whose v() holds: q() runs first when f().b is set, then each entry of
      // f().i is replayed through x0.E_2.a against the owner's j().
      case 21: {
        x0.a_2 _owner = (x0.a_2) arg;
        if (_owner.v()) {
          if (_owner.f().b) {
            _owner.q();
          }
          x0.E_2 _tracker = (x0.E_2) target;
          for (Iterator _it = _owner.f().i.entrySet().iterator(); _it.hasNext(); ) {
            Map.Entry _entry = (Map.Entry) _it.next();
            x0.E_2.a(_tracker, (v0.j_2) _entry.getKey(), ((Number) _entry.getValue()).intValue(), _owner.j());
          }
          // Walks the K chain upward from j().K, replaying every key of _tracker.b at each node,
          // and stops on reaching the j() of the tracker's own a.
          x0.Y_2 _current = _owner.j().K;
          d6.i_2.b(_current);
          while (!_current.equals(((x0.a_2) _tracker.a).j())) {
            for (v0.j_2 _key : (Set<v0.j_2>) _tracker.b(_current).keySet()) {
              x0.E_2.a(_tracker, _key, _tracker.c(_current, _key), _current);
            }
            _current = _current.K;
            d6.i_2.b(_current);
          }
        }
        return P5.p_2.a;
      }
      // The stroke _r is the node's O scaled by _scope.a() and rounded up, then capped at half of
      // e0.f_2.c of the size, rounded up; for O=1.5, a()=2 and c=5, _r is 3, the cap is 3, so _h=3
      // and _ch=1.5.
      case 19: {
        c0.c_2 _scope = (c0.c_2) arg;
        x.q_2 _node = (x.q_2) target;
        float _width = _node.O;
        // Falls back to x.m_2.A when the scaled width is negative or NaN, since NaN fails the
        // comparison, or when e0.f_2.c of the size is not positive.
        if (!(_scope.a() * _width >= 0f && e0.f_2.c(_scope.y.b()) > 0f)) {
          return _scope.c(x.m_2.A);
        }
        // A zero width draws a one-pixel line.
        float _r = 1f;
        if (!Q0.e_2.a(_node.O, 0f)) {
          _r = (float) Math.ceil(_scope.a() * _node.O);
        }
        float _h = Math.min(_r, (float) Math.ceil(e0.f_2.c(_scope.y.b()) / 2f));
        float _ch = _h / 2f;
        long _ck = u0.a(_ch, _ch);
        // _o is the size minus _h on both axes, taken from e0.f_2.d and e0.f_2.b.
        long _o = A1_2.d(e0.f_2.d(_scope.y.b()) - _h, e0.f_2.b(_scope.y.b()) - _h);
        // True when twice the stroke exceeds e0.f_2.c of the size: with _h=3 and c=5, 6 > 5, so
        // each outline branch below takes its alternate path.
        boolean _ca = _h * 2 > e0.f_2.c(_scope.y.b());
        // The outline from Q is handled as f0.E_2, G or F_2; any other type reaches the throw of
        // A1.p_2.
        H _out = _node.Q.f(_scope.y.b(), _scope.y.getLayoutDirection(), _scope);
        if (_out instanceof f0.E_2) {
          PaintHolder:
          {
          }
          P_2 _paint = _node.P;
          f0.E_2 _i = (f0.E_2) _out;
          // With _ca set, the generic path is drawn directly through X_2 kind 15 and no bitmap is
          // prepared.
          if (_ca) {
            return _scope.c(new X_2(15, _i, _paint));
          }
          f0.l_2 _filter = null;
          int _config = 0;
          // When d.b_2.w accepts the paint, a filter is built from its color e with mode 5,
          // through f0.m_2.a from API 29 and a PorterDuffColorFilter below it; _config then
          // becomes 1 for the bitmap.
          if (d.b_2.w(_paint)) {
            long _col = _paint.e;
            ColorFilter _cf = (Build.VERSION.SDK_INT >= 29)
                ? f0.m_2.a.a(_col, 5)
                : new PorterDuffColorFilter(f0.o_2.x(_col), f0.o_2.z(5));
            _filter = new f0.l_2(_col, 5, _cf);
            _config = 1;
          }
          f0.i_2 _mask = _i.a;
          e0.d_2 _bounds = _mask.a();
          // The x.l_2 cache is created on first use and its path d is kept across draws, so it is
          // cleared with c() before being refilled from _bounds and combined with the mask.
          if (_node.N == null) { _node.N = new x.l_2(); }
          x.l_2 _cache = _node.N;
          d6.i_2.b(_cache);
          f0.i_2 _shadow = _cache.d;
          if (_shadow == null) {
            _shadow = f0.o_2.g();
            _cache.d = _shadow;
          }
          _shadow.c();
          d.b_2.c(_shadow, _bounds);
          _shadow.b(_shadow, _mask, 0);
          s_2 _shadowBlurHandle = new s_2();
          // The high 32 bits are read below as width and the low 32 as height, each the rounded-up
          // bounds extent: bounds 10.2 by 4.0 give 11 and 4.
          long _size = A1.D_2.c((int) (float) Math.ceil(_bounds.c()), (int) (float) Math.ceil(_bounds.b()));
          x.l_2 _c = _node.N;
          d6.i_2.b(_c);
          f0.g_2 _bitmap = _c.a;
          f0.d_2 _canvas = _c.b;
          C_2 _current = _bitmap != null ? new C_2(_bitmap.a()) : null;
          boolean _compatible = false;
          // A cached bitmap whose C_2 value is 0 counts as compatible; otherwise its value must
          // pass d.b_2.w and equal _config.
          if (_current == null || _current.a != 0) {
            C_2 _existing = null;
            if (_bitmap != null) {
              _existing = new C_2(_bitmap.a());
            }
            if (d.b_2.w(_existing) && _config == _existing.a) {
              _compatible = true;
            }
          } else {
            _compatible = true;
          }
          // The cached bitmap is reused only if it is large enough and its config fits.
          boolean _reuse = _bitmap != null && _canvas != null
              && !((int) (_size >> 32) > _bitmap.a.getWidth())
              && !((int) (_size & 0xffffffffL) > _bitmap.a.getHeight())
              && _compatible;
          if (!_reuse) {
            // The new bitmap has exactly the needed size and _config, and a new f0.d_2 wrapping an
            // android Canvas on it replaces the cached canvas.
            _bitmap = f0.o_2.e((int) (_size >> 32), (int) (_size & 0xffffffffL), _config);
            _c.a = _bitmap;
            Canvas _sharedCanvas = f0.e_2.a;
            _canvas = new f0.d_2();
            _canvas.a = new Canvas(_bitmap.a);
            _c.b = _canvas;
          }
          h0.b_2 _local = _c.c;
          if (_local == null) {
            _local = new h0.b_2();
            _c.c = _local;
          }
          long _s = A1.D_2.y(_size);
          Q0.i_2 _dir = _scope.y.getLayoutDirection();
          // The cached scope's y fields a, b, c and d are saved, pointed at this scope, direction,
          // canvas and size for the draw, and restored after it.
          h0.a_2 _st = _local.y;
          Q0.b_2 _od = _st.a;
          Q0.i_2 _old = _st.b;
          f0.q_2 _oc = _st.c;
          long _os = _st.d;
          _st.a = _scope;
          _st.b = _dir;
          _st.c = _canvas;
          _st.d = _s;
          _canvas.i();
          d.b_2.i(_local, t_2.b, _s, 58);
          // B is called with the negated bounds origin here and with the origin in the finally
          // block, so the two calls balance even when drawing throws.
          final float _kx = -_bounds.a;
          final float _ky = -_bounds.b;
          s4.e_2 _sc = _local.z;
          ((r3.f_2) _sc.z).B(_kx, _ky);
          try {
            d.b_2.g(_local, _i.a, _paint, 0f, new h0.g_2(_h * 2, 0f, 0, 0, 30), 52);
            // Each axis ratio grows the size u() by one unit: a width of 10 gives 11/10 = 1.1; z
            // applies the ratios with _local.e() between n().i() and n().g(), and J restores the
            // saved u().
            float _sx = (e0.f_2.d(_sc.u()) + 1) / e0.f_2.d(_sc.u());
            float _sy = (e0.f_2.b(_sc.u()) + 1) / e0.f_2.b(_sc.u());
            long _z = _local.e();
            final long _save = _sc.u();
            _sc.n().i();
            try {
              ((r3.f_2) _sc.z).z(_sx, _sy, _z);
              d.b_2.g(_local, _shadow, _paint, 0f, null, 28);
            } finally {
              _sc.n().g();
              _sc.J(_save);
            }
          } finally {
            ((r3.f_2) _sc.z).B(-_kx, -_ky);
          }
          _canvas.g();
          _st.a = _od;
          _st.b = _old;
          _st.c = _oc;
          _st.d = _os;
          // The finished bitmap gets Bitmap.prepareToDraw and goes into the s_2 handle, which
          // x.o_2 receives with the bounds, size and filter.
          _bitmap.a.prepareToDraw();
          _shadowBlurHandle.y = _bitmap;
          return _scope.c(new x.o_2(_bounds, _shadowBlurHandle, _size, _filter));
        }
        if (_out instanceof G) {
          P_2 _paint = _node.P;
          e0.e_2 _ro = ((G) _out).a;
          // When b_2.x rejects the rounded shape, a path is built: the outer shape from _ro, and
          // unless _ca an inner e0.e_2 from (_h, _h) to _ro.b() - _h and _ro.a() - _h, its corners
          // e, f, g and h each passed through o4.a_2.z with _h, is combined in.
          if (!android.support.v4.media.session.b_2.x(_ro)) {
            if (_node.N == null) { _node.N = new x.l_2(); }
            x.l_2 _cache = _node.N;
            d6.i_2.b(_cache);
            f0.i_2 _shadow = _cache.d;
            if (_shadow == null) {
              _shadow = f0.o_2.g();
              _cache.d = _shadow;
            }
            _shadow.c();
            d.b_2.d(_shadow, _ro);
            if (!_ca) {
              f0.i_2 _inner = f0.o_2.g();
              float _nw = _ro.b() - _h;
              float _nh = _ro.a() - _h;
              long _iy = o4.a_2.z(_ro.e, _h);
              long _ix = o4.a_2.z(_ro.f, _h);
              long _iw = o4.a_2.z(_ro.h_2, _h);
              long _io = o4.a_2.z(_ro.g, _h);
              d.b_2.d(_inner, new e0.e_2(_h, _h, _nw, _nh, _iy, _ix, _io, _iw));
              _shadow.b(_shadow, _inner, 0);
            }
            return _scope.c(new X_2(16, _shadow, _paint));
          }
          // When b_2.x accepts the shape no path is built; x.p_2 receives _ca, the paint, corner
          // value e, _ch, _h, _ck, _o and an h0.g_2 built from _h.
          h0.g_2 _dr = new h0.g_2(_h, 0f, 0, 0, 30);
          long _col = _ro.e;
          return _scope.c(new x.p_2(_ca, _paint, _col, _ch, _h, _ck, _o, _dr));
        }
        if (_out instanceof F_2) {
          P_2 _paint = _node.P;
          // With _ca set, offset 0, the full size and h0.f_2.b are used; otherwise offset _ck,
          // size _o and an h0.g_2 built from _h.
          long _co = _ca ? 0L : _ck;
          long _s = _ca ? _scope.y.b() : _o;
          h0.c_2 _dr = _ca ? h0.f_2.b : new h0.g_2(_h, 0f, 0, 0, 30);
          return _scope.c(new x.n_2(_paint, _co, _s, _dr));
        }
        throw new A1.p_2();
      }
      default:
        switch (kind) {
          case 20: {
            long _m = ((e0.c_2) arg).a;
            x.s_2 _pr = (x.s_2) target;
            // R.b() runs only when the target's Q is set.
            if (_pr.Q) {
              _pr.R.b();
            }
            return P5.p_2.a;
          }
          case 18: {
            // b and a are clamped to [0, 1] and c and d to [-0.5, 0.5] before f0.o_2.a builds a
            // value in g0.d_2.t, which t_2.a converts with the target; b=1.2 becomes 1 and c=-0.7
            // becomes -0.5.
            float _ld = ((w.o_2) arg).b;
            if (_ld < 0f) _ld = 0f;
            if (_ld > 1f) _ld = 1f;
            float _so = ((w.o_2) arg).c;
            if (_so < -0.5f) _so = -0.5f;
            if (_so > 0.5f) _so = 0.5f;
            float _sk = ((w.o_2) arg).d;
            if (_sk < -0.5f) _sk = -0.5f;
            if (_sk > 0.5f) _sk = 0.5f;
            float _c0 = ((w.o_2) arg).a;
            if (_c0 < 0f) _c0 = 0f;
            if (_c0 > 1f) _c0 = 1f;
            long _enc = t_2.a(f0.o_2.a(_ld, _so, _sk, _c0, g0.d_2.t), (g0.c_2) target);
            return new t_2(_enc);
          }
          case 15: {
            Throwable _e = (Throwable) arg;
            N_2 _st = (N_2) target;
            // A non-null throwable is passed to h.l wrapped in Y_2; j's value is closed only when
            // j.z differs from P5.o_2.a.
            if (_e != null) {
              _st.h.l(new Y_2(_e));
            }
            if (_st.j.z != P5.o_2.a) {
              ((q1.V_2) _st.j.getValue()).close();
            }
            return P5.p_2.a;
          }
          case 16:
            return new h0_2(((s6.c_2) target).y, (File) arg);
          case 17: {
            Throwable _t = (Throwable) arg;
            r0.r_2 _w = (r0.r_2) target;
            // Any pending A receives the throwable, and A is cleared in every case, so a later
            // call finds nothing pending.
            n6.h _pending = _w.A;
            if (_pending != null) {
              _pending.m(_t);
            }
            _w.A = null;
            return P5.p_2.a;
          }
          case 0:
            q_2.c((g_2) arg, ((e_2) target).a);
            return P5.p_2.a;
          case 1: {
            J0.E_2 _oq = (J0.E_2) arg;
            J0.v_2 _ik = _oq.b;
            int _ck = _oq.d;
            Object _ok = _oq.e;
            int _pk = _oq.c;
            // Copies b, c, d and e into a new J0.E_2 whose first field is null, then returns the
            // value of the target's a for that copy.
            J0.E_2 _dq = new J0.E_2(null, _ik, _pk, _ck, _ok);
            return ((J0.l_2) target).a(_dq).getValue();
          }
          case 2:
            A_2.z.removeFrameCallback((z_2) target);
            return P5.p_2.a;
          case 3: {
            Throwable _en = (Throwable) arg;
            CancellationException _cx = new CancellationException("Recomposer effect job completed");
            _cx.initCause(_en);
            // Under the b lock, a set c means r moves to ShuttingDown, c.a gets the exception
            // whose cause is the throwable, o is cleared and c.c gets an X_2 kind 6 action; a null
            // c means the exception is kept in d and r moves directly to ShutDown.
            x0_2 _rs = (x0_2) target;
            synchronized (_rs.b) {
              V_2 _ic = _rs.c;
              if (_ic != null) {
                T_2 _w = _rs.r;
                q0_2 _v = q0_2.ShuttingDown;
                _w.getClass();
                _w.f(null, _v);
                T_2 _stateFlow = x0_2.v;
                _ic.a(_cx);
                _rs.o = null;
                _ic.c(new X_2(6, _rs, _en));
              } else {
                _rs.d = _cx;
                T_2 _w = _rs.r;
                q0_2 _v = q0_2.ShutDown;
                _w.getClass();
                _w.f(null, _v);
              }
            }
            return P5.p_2.a;
          }
          case 4:
            ((M.u_2) target).w(arg);
            return P5.p_2.a;
          case 5:
            // An x_2 argument gets g(4) before the target's a receives it; any other argument goes
            // straight to a.
            if (arg instanceof x_2) {
              ((x_2) arg).g(4);
            }
            ((t.A_2) target).a(arg);
            return P5.p_2.a;
          case 6: {
            Q0.b_2 _i = (Q0.b_2) arg;
            ((D_2) target).R(_i);
            return P5.p_2.a;
          }
          case 7: {
            Object _lst = target;
            // The size is read once, so elements appended during the loop are not called; earlier
            // elements run first.
            int _n = ((List) _lst).size();
            for (int _i2 = 0; _i2 < _n; _i2++) {
              ((c_2) ((List) _lst).get(_i2)).a(arg);
            }
            return P5.p_2.a;
          }
          case 8:
            return register(arg);
          case 9:
            return record(arg);
          case 10: {
            b0.c_2 _it = (b0.c_2) arg;
            // Skips the subtree of a node whose K is false; each matching node overwrites y, so y
            // ends as the last match visited.
            if (!_it.K) {
              return n0_2.SkipSubtreeAndContinueTraversal;
            }
            d6.p_2 _ref = (d6.p_2) target;
            _ref.y = _it;
            return n0_2.ContinueTraversal;
          }
          case 11: {
            K_2 s = (K_2) arg;
            ShadowGraphicsLayerElement sg = (ShadowGraphicsLayerElement) target;
            // The element's a is scaled by app.tasks.K.a() for d, and b, c and d go to e, c and f.
            s.d(sg.a * app.tasks.K.a());
            s.e(sg.b);
            // The clip is taken from the element; bit 0x4000 marks it changed, as in case 12.
            if (s.I != sg.e) {
              s.y |= 0x4000;
              s.I = sg.e;
            }
            s.c(sg.c);
            s.f(sg.d);
            return P5.p_2.a;
          }
          case 12: {
            K_2 _scope = (K_2) arg;
            O_2 _layer = (O_2) target;
            // Each changed value sets its own bit in y (1, 2, 4, 2048, 4096, 16384) and equal
            // values leave y untouched; if only M differs, y gains just 2. Setters d, e, c and f
            // always run.
            float _value = _layer.L;
            if (_scope.z != _value) {
              _scope.y |= 1;
              _scope.z = _value;
            }
            _value = _layer.M;
            if (_scope.A != _value) {
              _scope.y |= 2;
              _scope.A = _value;
            }
            _value = _layer.N;
            if (_scope.B != _value) {
              _scope.y |= 4;
              _scope.B = _value;
            }
            _scope.d(_layer.O);
            _value = _layer.P;
            if (_scope.F != _value) {
              _scope.y |= 2048;
              _scope.F = _value;
            }
            long _newValue = _layer.Q;
            long _oldValue = _scope.G;
            int _cg = Q_2.b;
            if (_oldValue != _newValue) {
              _scope.y |= 4096;
              _scope.G = _newValue;
            }
            _scope.e(_layer.R);
            boolean _flag = _layer.S;
            if (_scope.I != _flag) {
              _scope.y |= 16384;
              _scope.I = _flag;
            }
            _scope.c(_layer.T);
            _scope.f(_layer.U);
            return P5.p_2.a;
          }
          case 13: {
            h0.d_2 _s = (h0.d_2) arg;
            i0.b_2 _bf = (i0.b_2) target;
            f0.i_2 _pc = _bf.l;
            // With n and v set and a path l present, d runs after b(_pc) on the canvas reached
            // through z's y, between n().i() and n().g(), with J restoring u(); otherwise d runs
            // directly.
            if (_bf.n && _bf.v && _pc != null) {
              j_2 _cb = _bf.d;
              s4.e_2 _sc = _s.s();
              long _sp = _sc.u();
              _sc.n().i();
              try {
                ((s4.e_2) ((r3.f_2) _sc.z).y).n().b(_pc);
                ((c_2) _cb).a(_s);
              } finally {
                _sc.n().g();
                _sc.J(_sp);
              }
            } else {
              ((c_2) _bf.d).a(_s);
            }
            return P5.p_2.a;
          }
          case 14: {
            l0.C_2 _ev = (l0.C_2) arg;
            l0.c_2 _in = (l0.c_2) target;
            // The event reaches g first and then i, when i is set.
            _in.g(_ev);
            j_2 _n = _in.i;
            if (_n != null) {
              ((c_2) _n).a(_ev);
            }
            return P5.p_2.a;
          }
          case 22: {
            Y.j_2 _ev = (Y.j_2) arg;
            ((O.d_2) target).b(_ev);
            // The result is TRUE whatever b does with the event.
            return Boolean.TRUE;
          }
          case 23: {
            Configuration _v = (Configuration) arg;
            // A copy is stored, so later changes to the argument do not reach the target's value.
            Configuration _rc = new Configuration(_v);
            ((Z_2) target).setValue(_rc);
            return P5.p_2.a;
          }
          case 24: {
            // The argument is only cast, so a non-M.F_2 argument throws ClassCastException; the
            // result is U0.a_2 with 1 and the target.
            M.F_2 _fc = (M.F_2) arg;
            e0_2 _en = (e0_2) target;
            return new U0.a_2(1, _en);
          }
          case 25: {
            // Only the first call sends; later calls do nothing.
            if (j0_2.b.compareAndSet(false, true)) {
              ((p6.c_2) target).r(P5.p_2.a);
            }
            return P5.p_2.a;
          }
          case 26: {
            h0.d_2 _s = (h0.d_2) arg;
            f0.q_2 _cv = _s.s().n();
            A.l_2 _cb = ((k0_2) target).B;
            // B.g receives the scope's canvas n() and its A cast to i0.b_2, only when B is set.
            if (_cb != null) {
              _cb.g(_cv, (i0.b_2) _s.s().A);
            }
            return P5.p_2.a;
          }
          default: {
            f0.q_2 _cv = (f0.q_2) arg;
            ((A.l_2) target).g(_cv, null);
            return P5.p_2.a;
          }
        }
    }
  }
}
