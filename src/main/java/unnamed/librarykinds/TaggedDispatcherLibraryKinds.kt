package unnamed.librarykinds

import android.graphics.Color
import androidx.datastore.core.CorruptionException
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.File
import java.nio.file.Files
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import javax.crypto.KeyAgreement
import kotlinx.serialization.json.Json
import unnamed.*

/**
 * A piece of unnamed.TaggedDispatcher moved here verbatim (left out of the build): registerSerializers
 * is a library's generated firebase-encoders configuration (a73 = EncoderConfig; one registerEncoder
 * call, d(Class, encoder INSTANCE), per generated log-event class, the shape of the ML Kit /
 * datatransport internals the pom serves). No project file calls it, and it overrides nothing.
 */
class TaggedDispatcherLibraryKinds {

  // Moved verbatim from TaggedDispatcher, roles no project file builds or calls (the project
  // builds TaggedDispatcher only as FilterRepository2's ParamsListener; ContextFactoryFunction calls
  // ensureParentDirectory):
  // - l, with the implements-role ixa: Lottie's ColorParser (ixa is the ValueParser that
  //   ShapeParser, a Lottie copy, takes; wx5 its JsonReader), which the pom serves.
  // - d, o, f, with the implements-role jf9 and EMPTY_CONFIG: Firebase Sessions' SessionConfigs
  //   serializer for androidx.datastore (default value, readFrom, writeTo; createCounterStore takes
  //   it as jf9, and TaggedDispatcher2.get passes TaggedDispatcher.FOUR), which the pom serves.
  // - a, g, i, b, e: firebase-crashlytics' no-op log store (close, delete, write, log as string,
  //   log as bytes; ResourceHolder's sPool = TaggedDispatcher(22), in ResourceHolderLibraryKinds).
  // - j: a JCA engine factory for KeyAgreement (Tink's EngineWrapper shape, served with
  //   RevenueCat's tink-android).
  // - apply, with the implements-roles i27, r8b, wx4, s14, os9, e83, hi4 and yz3: minified
  //   library interfaces declared nowhere in the tree (the identity apply is their only member here).
  //   No project file hands a TaggedDispatcher to them: its project builders use it as ParamsListener
  //   and MapCallback (FilterRepository2), and its other builders are library copies (ProviderFactory,
  //   compose ui-text's AndroidFontLoader as tag 6; ResourceHolderLibraryKinds, crashlytics' no-op log
  //   store as tag 22).
  // Their override modifiers are dropped here, as this class implements none of those interfaces.
  public fun apply(o: Any?): Any? = o

  public fun l(reader: wx5, scale: Float): Any {
    val isWrapped: Boolean = reader.A() == 1
    // a() and j() must bracket the component reads as a pair; both depend on the same isWrapped
    // check.
    if (isWrapped) {
      reader.a()
    }
    var r: Double = reader.u()
    var g: Double = reader.u()
    var b: Double = reader.u()
    var a: Double = 1.0
    // Alpha is read only when A() reports 7; otherwise it stays 1.0.
    if (reader.A() == 7) {
      a = reader.u()
    }
    if (isWrapped) {
      reader.j()
    }
    // Components no higher than 1.0 are treated as fractions and scaled to 0..255. For example,
    // (0.5, 0.2, 1.0) becomes (127, 51, 255) after toInt truncation. Alpha is scaled only inside
    // this branch and only when it is itself at most 1.0.
    if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
      r *= 255.0
      g *= 255.0
      b *= 255.0
      if (a <= 1.0) {
        a *= 255.0
      }
    }
    return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
  }

  /**
   * Every call returns the same shared EMPTY_CONFIG, whose five fields are all null.
   */
  public fun d(): Any = EMPTY_CONFIG

  public fun a() {
  }

  public fun g() {
  }

  public fun i(l: Long, s: String?) {
  }

  public fun b(): String? = null

  public fun e(): ByteArray? = null

  @Throws(CorruptionException::class)
  public fun o(from: FileInputStream): Any = try {
    val json: Json = Json.Default
    val text = String(from.readBytes(), Charsets.UTF_8)
    // Any failure while reading or decoding, not just a JSON error, is rethrown as CorruptionException with the
    // original as its cause.
    json.decodeFromString(SessionConfigs.Companion.serializer(), text) as SessionConfigs
  } catch (err: Exception) {
    throw CorruptionException("Cannot parse session configs", err)
  }

  @Throws(NoSuchAlgorithmException::class)
  public fun j(provider: Provider?): Any {
    val res: KeyAgreement = if (provider == null) {
      KeyAgreement.getInstance("SHA-512")
    } else {
      KeyAgreement.getInstance("SHA-512", provider)
    }
    return res
  }

  @Throws(IOException::class)
  public fun f(config: Any, to: u23): Unit {
    // The UTF-8 charset matches the one used when reading, so a written config parses back with o.
    val bytes: ByteArray = Json.Default.encodeToString(SessionConfigs.Companion.serializer(), config as SessionConfigs).toByteArray(Charsets.UTF_8)
    (to.b as FileOutputStream).write(bytes)
    return Unit
  }

  // Moved verbatim from TaggedDispatcher's companion: androidx.datastore's data-store factory
  // (its R8-named store, file storage and migration initializer; the "datastore_shared_counter"
  // native library of its multi-process counter), which the pom serves; only
  // TaggedDispatcher2.get (Firebase Sessions' provider, moved to TaggedDispatcher2LibraryKinds) called it.
  companion object {
    @JvmField
    public val EMPTY_CONFIG: SessionConfigs = SessionConfigs(null, null, null, null, null)

    // Uses the native shared counter when the library loads, otherwise falls back to the plain one.
      @JvmStatic
      public fun createCounterStore(
        serializer: jf9,
        handler: fy2,
        scope: q42,
        produceFile: Function0<*>,
      ): jg2 {
        val migrationSource: k63 = k63.a
        try {
          // Either a missing library or a SecurityException selects cf.u; only a successful load
          // selects ac(20, scope). All other arguments are the same in the three paths.
          System.loadLibrary("datastore_shared_counter")
        } catch (exception: UnsatisfiedLinkError) {
          return jg2(o04(serializer, cf.u, produceFile), listOf(wa1(migrationSource, null, 8)), handler, scope)
        } catch (exception: SecurityException) {
          return jg2(o04(serializer, cf.u, produceFile), listOf(wa1(migrationSource, null, 8)), handler, scope)
        }
        return jg2(o04(serializer, ac(20, scope), produceFile), listOf(wa1(migrationSource, null, 8)), handler, scope)
      }

    // Moved verbatim from TaggedDispatcher's companion: Firebase Sessions' parent-directory
    // check for its data-store files (lwa/jw are its R8-named loggers), which the pom serves; only
    // ContextFactoryFunction kinds 1 and 2 (its data-store file producers, now in
    // ContextFactoryFunctionLibraryKinds) called it.
    @Throws(IOException::class)
    @JvmStatic
    public fun ensureParentDirectory(file: File) {
      val parent: File? = file.parentFile
      if (parent == null) {
        return
      }
      // A plain file occupying the parent path is deleted only when it is named
      // "firebaseSessions". If that delete fails, it is logged and the method returns without
      // creating anything.
      if (parent.exists() && !parent.isDirectory && parent.name == "firebaseSessions" && !parent.delete()) {
        lwa.h(parent, "Failed to delete conflicting file: ")
        return
      }
      // A failure to create the directory is logged, not rethrown.
      if (!parent.isDirectory) {
        try {
          Files.createDirectories(parent.toPath())
        } catch (e: Exception) {
          jw.f("Failed to create directory: ", parent, e)
        }
      }
    }
  }

  // Moved verbatim: androidx.datastore DataMigrationInitializer.runMigrations (clean-ups list), which the pom
  // serves; no file calls it.
  // Runs the api with a lambda that collects clean-up actions, then runs every clean-up,
  // rethrowing the first failure with later ones added as suppressed.
  public suspend fun runWithCleanUps(list: List<*>, api: sf2) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    api.a(al(list, cleanUps, null, 3))
    var failure: Throwable? = null
    // Clean-ups run in the order they were added, and a throwing clean-up does not stop the ones
    // after it.
    for (cleanUp in cleanUps) {
      try {
        cleanUp()
      } catch (e: Throwable) {
        val current: Throwable? = failure
        if (current == null) {
          failure = e
        } else {
          current.addSuppressed(e)
        }
      }
    }
    val result: Throwable? = failure
    if (result != null) {
      throw result
    }
  }

  public fun registerSerializers(register: a73) {
    register.d(kyd::class.java, z3d.a)
    register.d(qae::class.java, znd.a)
    register.d(gzd::class.java, f4d.a)
    register.d(f0e::class.java, p4d.a)
    register.d(uzd::class.java, j4d.a)
    register.d(a0e::class.java, t4d.a)
    register.d(ysd::class.java, gxc.a)
    register.d(tsd::class.java, bxc.a)
    register.d(bwd::class.java, w1d.a)
    register.d(n9e::class.java, vkd.a)
    register.d(qsd::class.java, vwc.a)
    register.d(nsd::class.java, qwc.a)
    register.d(p4e::class.java, gcd.a)
    register.d(mce::class.java, wzc.a)
    register.d(ivd::class.java, v0d.a)
    register.d(xud::class.java, rzc.a)
    register.d(r4e::class.java, lcd.a)
    register.d(f9e::class.java, gkd.a)
    register.d(i9e::class.java, lkd.a)
    register.d(c9e::class.java, ckd.a)
    register.d(x0e::class.java, c6d.a)
    register.d(lce::class.java, jtc.a)
    register.d(a1e::class.java, q6d.a)
    register.d(c6e::class.java, eed.a)
    register.d(k6e::class.java, xed.a)
    register.d(j6e::class.java, oed.a)
    register.d(d6e::class.java, jed.a)
    register.d(k7e::class.java, igd.a)
    register.d(l7e::class.java, ogd.a)
    register.d(q7e::class.java, ygd.a)
    register.d(o7e::class.java, rgd.a)
    register.d(s0e::class.java, w5d.a)
    register.d(u7e::class.java, khd.a)
    register.d(v7e::class.java, qhd.a)
    register.d(y7e::class.java, vhd.a)
    register.d(b8e::class.java, did.a)
    register.d(j8e::class.java, qid.a)
    register.d(g8e::class.java, vid.a)
    register.d(f7e::class.java, nfd.a)
    register.d(vwd::class.java, s2d.a)
    register.d(b7e::class.java, xfd.a)
    register.d(y6e::class.java, sfd.a)
    register.d(c7e::class.java, dgd.a)
    register.d(k9e::class.java, pkd.a)
    register.d(jbe::class.java, apd.a)
    register.d(mqd::class.java, huc.a)
    register.d(fqd::class.java, ytc.a)
    register.d(zpd::class.java, stc.a)
    register.d(iqd::class.java, duc.a)
    register.d(uqd::class.java, puc.a)
    register.d(pqd::class.java, luc.a)
    register.d(erd::class.java, tuc.a)
    register.d(krd::class.java, xuc.a)
    register.d(lrd::class.java, lvc.a)
    register.d(prd::class.java, qvc.a)
    register.d(vrd::class.java, vvc.a)
    register.d(lkc::class.java, usc.a)
    register.d(vkc::class.java, zsc.a)
    register.d(tkc::class.java, vsc.a)
    register.d(pwd::class.java, h2d.a)
    register.d(gtd::class.java, oxc.a)
    register.d(gdc::class.java, ulc.a)
    register.d(bdc::class.java, zlc.a)
    register.d(pud::class.java, gzc.a)
    register.d(cx0::class.java, emc.a)
    register.d(mdc::class.java, kmc.a)
    register.d(ofc::class.java, goc.a)
    register.d(lfc::class.java, hoc.a)
    register.d(cec::class.java, pmc.a)
    register.d(ydc::class.java, tmc.a)
    register.d(hhc::class.java, jpc.a)
    register.d(ahc::class.java, npc.a)
    register.d(yhc::class.java, ypc.a)
    register.d(xhc::class.java, dqc.a)
    register.d(gkc::class.java, lsc.a)
    register.d(ckc::class.java, msc.a)
    register.d(eic::class.java, pqc.a)
    register.d(bic::class.java, tqc.a)
    register.d(vic::class.java, brc.a)
    register.d(nic::class.java, crc.a)
    register.d(bce::class.java, kld.a)
    register.d(lbe::class.java, pxc.a)
    register.d(vbe::class.java, q5d.a)
    register.d(rbe::class.java, l5d.a)
    register.d(nbe::class.java, g0d.a)
    register.d(zbe::class.java, gld.a)
    register.d(xbe::class.java, ald.a)
    register.d(dce::class.java, qld.a)
    register.d(pbe::class.java, x1d.a)
    register.d(ice::class.java, jpd.a)
    register.d(hce::class.java, mpd.a)
    register.d(fce::class.java, fpd.a)
    register.d(s9e::class.java, zld.a)
    register.d(gwd::class.java, d2d.a)
    register.d(ixd::class.java, y2d.a)
    register.d(vpd::class.java, otc.a)
    register.d(nvd::class.java, a1d.a)
    register.d(qwd::class.java, m2d.a)
    register.d(uud::class.java, mzc.a)
    register.d(otd::class.java, zxc.a)
    register.d(ttd::class.java, fyc.a)
    register.d(ktd::class.java, uxc.a)
    register.d(xtd::class.java, kyc.a)
    register.d(o0e::class.java, e5d.a)
    register.d(j0e::class.java, z4d.a)
    register.d(ycc::class.java, alc.a)
    register.d(xae::class.java, lod.a)
    register.d(hbe::class.java, uod.a)
    register.d(zae::class.java, pod.a)
    register.d(upd::class.java, itc.a)
    register.d(isd::class.java, lwc.a)
    register.d(dsd::class.java, fwc.a)
    register.d(zrd::class.java, awc.a)
    register.d(e4e::class.java, kbd.a)
    register.d(o4e::class.java, bcd.a)
    register.d(j4e::class.java, qbd.a)
    register.d(ifc::class.java, xnc.a)
    register.d(afc::class.java, aoc.a)
    register.d(y4e::class.java, scd.a)
    register.d(h5e::class.java, idd.a)
    register.d(z4e::class.java, xcd.a)
    register.d(e5e::class.java, cdd.a)
    register.d(ngc::class.java, moc.a)
    register.d(igc::class.java, soc.a)
    register.d(fae::class.java, dnd.a)
    register.d(bae::class.java, zmd.a)
    register.d(tae::class.java, eod.a)
    register.d(vae::class.java, iod.a)
    register.d(n6e::class.java, yed.a)
    register.d(x6e::class.java, mfd.a)
    register.d(q6e::class.java, efd.a)
    register.d(s6e::class.java, ffd.a)
    register.d(wvd::class.java, n1d.a)
    register.d(uhc::class.java, qpc.a)
    register.d(mhc::class.java, upc.a)
    register.d(svd::class.java, g1d.a)
    register.d(evd::class.java, h0d.a)
    register.d(l5e::class.java, ndd.a)
    register.d(q5e::class.java, ydd.a)
    register.d(n5e::class.java, sdd.a)
    register.d(zgc::class.java, xoc.a)
    register.d(ugc::class.java, dpc.a)
    register.d(a3e::class.java, n9d.a)
    register.d(b3e::class.java, s9d.a)
    register.d(f3e::class.java, y9d.a)
    register.d(qec::class.java, jnc.a)
    register.d(kec::class.java, qnc.a)
    register.d(l2e::class.java, z8d.a)
    register.d(s2e::class.java, f9d.a)
    register.d(t2e::class.java, m9d.a)
    register.d(hec::class.java, zmc.a)
    register.d(dec::class.java, dnc.a)
    register.d(j3e::class.java, dad.a)
    register.d(k3e::class.java, had.a)
    register.d(n3e::class.java, mad.a)
    register.d(p3e::class.java, qad.a)
    register.d(wec::class.java, rnc.a)
    register.d(sec::class.java, unc.a)
    register.d(v9e::class.java, dmd.a)
    register.d(u9e::class.java, jmd.a)
    register.d(mxd::class.java, e3d.a)
    register.d(txd::class.java, o3d.a)
    register.d(qxd::class.java, k3d.a)
    register.d(xxd::class.java, u3d.a)
    register.d(k8e::class.java, ajd.a)
    register.d(m8e::class.java, gjd.a)
    register.d(pjc::class.java, trc.a)
    register.d(jjc::class.java, yrc.a)
    register.d(gae::class.java, ind.a)
    register.d(d8e::class.java, eid.a)
    register.d(e8e::class.java, jid.a)
    register.d(fjc::class.java, krc.a)
    register.d(bjc::class.java, orc.a)
    register.d(y9e::class.java, umd.a)
    register.d(k2e::class.java, z6d.a)
    register.d(z1e::class.java, u8d.a)
    register.d(r1e::class.java, d8d.a)
    register.d(n1e::class.java, y7d.a)
    register.d(s1e::class.java, k8d.a)
    register.d(y1e::class.java, t8d.a)
    register.d(m1e::class.java, s7d.a)
    register.d(d1e::class.java, v6d.a)
    register.d(i1e::class.java, m7d.a)
    register.d(g1e::class.java, f7d.a)
    register.d(x3e::class.java, zad.a)
    register.d(iud::class.java, yyc.a)
    register.d(u3e::class.java, uad.a)
    register.d(a4e::class.java, fbd.a)
    register.d(hud::class.java, tyc.a)
    register.d(kud::class.java, czc.a)
    register.d(o9e::class.java, vld.a)
    register.d(u8e::class.java, mjd.a)
    register.d(lae::class.java, wnd.a)
    register.d(b9e::class.java, yjd.a)
    register.d(x8e::class.java, sjd.a)
    register.d(iae::class.java, mnd.a)
    register.d(xjc::class.java, dsc.a)
    register.d(rjc::class.java, hsc.a)
    register.d(jae::class.java, rnd.a)
    register.d(dud::class.java, syc.a)
  }
}

/**
 * Moved verbatim from unnamed.TaggedDispatcher's companion: decodeBase64, fromByteArray, fromText
 * and decodeHex are okio's ByteString companion (v31 = ByteString), which the pom serves. No project file
 * calls them; fromText's only caller is PathUtil, a left-out okio copy.
 */
object TaggedDispatcherByteStringKinds {
    // Accepts both the standard and the URL-safe alphabet; trailing padding and whitespace are ignored.
    @JvmStatic
    public fun decodeBase64(string: String): v31? {
      val base64Alphabet: ByteArray = a.a
      var limit: Int = string.length
      // Trailing '=' and whitespace are dropped before decoding, so padding never reaches the
      // loop. A '=' anywhere else falls to the else branch and the whole decode returns null.
      while (limit > 0) {
        val last: Char = string[limit - 1]
        if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
          break
        }
        limit--
      }
      // Upper bound on output size: every 4 characters carry 3 bytes, so 6 characters give 36 bits
      // and 4 bytes. Whitespace inside the string is counted here but skipped below, so the array
      // can be too long and is trimmed at the end. The Long multiply keeps the product from
      // overflowing for very long strings.
      val size: Int = (limit * 6L / 8L).toInt()
      val decoded = ByteArray(size)
      var outCount: Int = 0
      var charCount: Int = 0
      var word: Int = 0
      for (pos in 0 until limit) {
        var code: Int = string[pos].code
        // Maps 'A'..'Z' to 0..25, 'a'..'z' to 26..51 (subtract 71) and '0'..'9' to 52..61 (add 4).
        // '[', '{' and ':' are the characters just past 'Z', 'z' and '9'.
        if ('A'.code <= code && code < '['.code) {
          code -= 65
        }
        else if ('a'.code <= code && code < '{'.code) {
          code -= 71
        }
        else if ('0'.code <= code && code < ':'.code) {
          code += 4
        }
        else if (code == '+'.code || code == '-'.code) {
          code = 62
        }
        else if (code == '/'.code || code == '_'.code) {
          code = 63
        }
        else if (code == '\n'.code || code == '\r'.code || code == ' '.code || code == '\t'.code) {
          continue
        }
        else {
          return null
        }
        // Each character shifts in 6 bits. After every fourth character the low 24 bits hold three
        // whole bytes. Bits shifted out of the Int are never read again.
        word = (word shl 6) or code
        charCount++
        if (charCount % 4 == 0) {
          decoded[outCount++] = (word shr 16).toByte()
          decoded[outCount++] = (word shr 8).toByte()
          decoded[outCount++] = word.toByte()
        }
      }
      // One leftover character is only 6 bits, too few for a byte, so the input is rejected. Two
      // leftovers are 12 bits: shifting by 12 puts them at the top of a 24-bit word, giving one
      // byte. Three leftovers are 18 bits: shifting by 6 gives two bytes.
      when (charCount % 4) {
        1 -> return null
        2 -> {
          decoded[outCount++] = ((word shl 12) shr 16).toByte()
        }
        3 -> {
          val shifted: Int = word shl 6
          decoded[outCount++] = (shifted shr 16).toByte()
          decoded[outCount++] = (shifted shr 8).toByte()
        }
      }
      // Copying is needed only when skipped whitespace left unused slots at the end.
      if (outCount == decoded.size) {
        return v31(decoded)
      }
      return v31(Arrays.copyOf(decoded, outCount))
    }

    @JvmStatic
    public fun fromByteArray(bytes: ByteArray): v31 {
      val size: Int = bytes.size
      rjc.b(bytes.size.toLong(), 0L, size.toLong())
      return v31(gz.k(bytes, 0, size))
    }

    @JvmStatic
    public fun fromText(value: String): v31 {
      val byteString: v31 = v31(value.toByteArray(Charsets.UTF_8))
      // The returned value has c set to the exact input string.
      byteString.c = value
      return byteString
    }

    @JvmStatic
    public fun decodeHex(string: String): v31? {
      // Odd lengths are rejected before anything is allocated. In each pair the first character
      // supplies the high four bits.
      if (string.length % 2 != 0) {
        v08.h("Unexpected hex string: " + string)
        return null
      }
      val size: Int = string.length / 2
      val byteArray = ByteArray(size)
      for (i in 0 until size) {
        val index: Int = i * 2
        val high: Int = ojc.b(string[index]) shl 4
        byteArray[i] = (ojc.b(string[index + 1]) + high).toByte()
      }
      return v31(byteArray)
    }
}
