/*
 * A value object for a token, its expiration timestamp and a response code, where code 0 stands
 * for no code. equals and hashCode treat that code the same way: 0 matches only 0 and adds nothing
 * to the hash, while nonzero codes go through SharedHelpers.
 */
package unnamed;

public final class TokenResult {
   public final String token;
   public final long expirationTimestamp;
   public final int responseCode;

   public TokenResult(String token, int responseCode, long expirationTimestamp) {
      this.token = token;
      this.expirationTimestamp = expirationTimestamp;
      this.responseCode = responseCode;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal to itself without comparing fields.
      if (other != this) {
         if (other instanceof TokenResult) {
            TokenResult result = (TokenResult)other;
            String otherToken = result.token;
            String ownToken = this.token;
            // Tokens compare null-safely, so two null tokens are equal.
            if ((ownToken == null ? otherToken == null : ownToken.equals(otherToken)) && this.expirationTimestamp == result.expirationTimestamp) {
               int otherCode = result.responseCode;
               int ownCode = this.responseCode;
               if (ownCode == 0) {
                  if (otherCode == 0) {
                     return true;
                  }
               } else if (SharedHelpers.sameCode(ownCode, otherCode)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String ownToken = this.token;
      int hash = ((ownToken == null ? 0 : ownToken.hashCode()) ^ 1000003) * 1000003;
      long timestamp = this.expirationTimestamp;
      int code = this.responseCode;
      // Each field is mixed in by xor and multiplication by 1000003. The long timestamp folds to
      // an int by xoring its high and low 32 bits.
      return (hash ^ (int)(timestamp >>> 32 ^ timestamp)) * 1000003 ^ (code != 0 ? SharedHelpers.hashCodeOf(code) : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TokenResult{token=");
      builder.append(this.token);
      builder.append(", tokenExpirationTimestamp=");
      builder.append(this.expirationTimestamp);
      builder.append(", responseCode=");
      String codeName;
      // Codes 1 to 3 get names; 0 and any other value print as null.
      switch(this.responseCode) {
      case 1:
         codeName = "OK";
         break;
      case 2:
         codeName = "BAD_CONFIG";
         break;
      case 3:
         codeName = "AUTH_ERROR";
         break;
      default:
         codeName = "null";
      }

      builder.append(codeName);
      builder.append("}");
      return builder.toString();
   }
}
