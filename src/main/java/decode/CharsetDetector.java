/*
 * Guesses the text encoding of raw bytes. A character-set hint takes precedence. Otherwise a
 * single pass tests UTF-8, ISO-8859-1 and Shift_JIS together, drops each one as soon as a byte
 * rules it out, and gathers evidence counts. Fixed priority rules then pick a name, and the
 * platform default charset is the last resort.
 */
package decode;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.DecodeHintType;

public final class CharsetDetector {
  
  public static final String DEFAULT_CHARSET;
  public static final boolean IS_SJIS_OR_EUC_JP;
  
  static
  {
      DEFAULT_CHARSET = Charset.defaultCharset().name();
      // Computed once at class load. A Japanese default charset lets Shift_JIS win later without
      // other evidence.
      IS_SJIS_OR_EUC_JP = "SJIS".equalsIgnoreCase(DEFAULT_CHARSET) || "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET)
          || "Shift_JIS".equalsIgnoreCase(DEFAULT_CHARSET) || "EUC-JP".equalsIgnoreCase(DEFAULT_CHARSET);
  }

  // Guesses the character set of the bytes, unless the hints name one.
  public static String guessEncoding(byte[] bytes, Map<DecodeHintType,?> hints) {
    if (hints != null) {
      DecodeHintType characterSetKey = DecodeHintType.CHARACTER_SET;
      if (hints.containsKey(characterSetKey)) {
        // Returns the hint's toString, so either a String or a Charset value yields a name.
        return hints.get(characterSetKey).toString();
      }
    }
    
    boolean maybeSingleByteEncoding = true;
    int length = bytes.length;
        
    // Requires more than three bytes, so an input that is only a three-byte BOM is not flagged.
    final boolean utf8bom = length > 3
                && bytes[0] == (byte) 0xEF
                && bytes[1] == (byte) 0xBB
                && bytes[2] == (byte) 0xBF;
    
    // These two are flags: 1 means the encoding is still possible and 0 means it is ruled out.
    int maybeShiftJis = 1;
    int maybeUtf8 = 1;
    
    int utf8BytesLeft = 0;
    int sjisBytesLeft = 0;
    int utf2BytesChars = 0;
    int utf3BytesChars = 0;
    int utf4BytesChars = 0;
    
    int isoHighOther = 0;
    
    int sjisCurKatakanaWordLength = 0;
    int sjisCurDoubleBytesWordLength = 0;
    int sjisMaxKatakanaWordLength = 0;
    int sjisMaxDoubleBytesWordLength = 0;
    int sjisKatakanaChars = 0;
    // Stops early once all three candidates are ruled out.
    for (int i = 0; i < length && (maybeSingleByteEncoding || maybeShiftJis != 0 || maybeUtf8 != 0); i++) {
      
      // Masks to 0..255 because Java bytes are signed.
      final int value = bytes[i] & 0xFF;
      
      if (maybeUtf8 != 0) {
          
        if (utf8BytesLeft > 0) {
          
          // Inside a multi-byte sequence, a byte without the high bit rules out UTF-8.
          if ((value & 0x80) == 0) {
              
              maybeUtf8 = 0;
          }
          
          utf8BytesLeft--;
        }
        else if ((value & 0x80) != 0) {
          
          // A 10xxxxxx byte outside a sequence is a stray continuation byte.
          if ((value & 0x40) == 0) {
              
              maybeUtf8 = 0;
          }
          else {
            
            // Each further leading 1 bit adds one expected continuation byte. For example, 0xE3
            // (1110 0011) expects 2 and counts as a 3-byte character, and 11111xxx rules UTF-8
            // out.
            utf8BytesLeft++;
            
            if ((value & 0x20) == 0) {
              
              utf2BytesChars++;
            }
            else {
              
              utf8BytesLeft++;
              
              if ((value & 0x10) == 0) {
                
                utf3BytesChars++;
              }
              else {
                
                utf8BytesLeft++;
                
                if ((value & 8) == 0) {
                    
                    utf4BytesChars++;
                }
                else {

                  maybeUtf8 = 0;
                }
              }
            }
          }
        }
      }
      
      if (maybeSingleByteEncoding) {
          
        // Bytes 128 to 159 rule out ISO-8859-1.
        if (value > 127 && value < 160) {
          
          maybeSingleByteEncoding = false;
        }
        else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
          
          // High ISO-8859-1 characters that are rare in text
          isoHighOther++;
        }
      }
      
      if (maybeShiftJis != 0) {
          
        if (sjisBytesLeft > 0) {
          
          // A Shift_JIS trail byte must be 64 to 252 and not 127.
          if (value < 64 || value == 127 || value > 252) {
            
            maybeShiftJis = 0;
          }
          sjisBytesLeft--;
        }
        else if (value == 128 || value == 160 || value > 239) {
          
          maybeShiftJis = 0;
        }
        else if (value > 160 && value < 224) {
          
          sjisKatakanaChars++;
          sjisCurKatakanaWordLength++;
          
          if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
            
            sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
          }
          
          sjisCurDoubleBytesWordLength = 0;
        }
        else if (value > 127) {
          
          sjisBytesLeft++;
          sjisCurDoubleBytesWordLength++;
          
          if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
            
            sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
          }
          
          sjisCurKatakanaWordLength = 0;
        }
        else
        {
          // An ASCII byte ends both runs.
          sjisCurDoubleBytesWordLength = 0;
          sjisCurKatakanaWordLength = 0;
        }
      }
    }
    
    // A sequence cut off at the end rules the encoding out.
    if (maybeUtf8 != 0 && utf8BytesLeft > 0) {
        
      maybeUtf8 = 0;
    }
    
    if (maybeShiftJis != 0 && sjisBytesLeft > 0) {
      
      maybeShiftJis = 0;
    }
    
    // Easy -- if there is BOM or at least 1 valid not-single byte character (and no evidence it can't be UTF-8), done
    if (maybeUtf8 != 0 && (utf8bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
      
      return "UTF8";
    }
    
    if (maybeShiftJis != 0 && (IS_SJIS_OR_EUC_JP || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
      return "SJIS";
    }
    
    // Distinguishing Shift_JIS and ISO-8859-1 can be a little tough for short words. Shift_JIS is chosen
    // for a single katakana word of exactly 2 characters, or when many bytes are rare ISO-8859-1 characters.
    if (maybeSingleByteEncoding && maybeShiftJis != 0) {
      
      // For example, 20 bytes with 2 rare ISO bytes gives 2*10 = 20 >= 20, so SJIS is chosen.
      if (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2 || isoHighOther * 10 >= length) {

        return "SJIS";
      }

      return "ISO8859_1";
    }
    
    // The remaining cases prefer ISO-8859-1, then Shift_JIS, then UTF-8.
    if (maybeSingleByteEncoding) {
        
      return "ISO8859_1";
    }
    else if (maybeShiftJis != 0) {
        
      return "SJIS";
    }
    else if (maybeUtf8 != 0) {
        
      return "UTF8";
    }
    // Reached only when all three candidates were ruled out.
    return DEFAULT_CHARSET;
  }

}
