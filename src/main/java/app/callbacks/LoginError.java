/*
 * Immutable value describing a login failure: text is required, while code and url may be null.
 * equals, hashCode and toString all cover the three fields in the same order.
 */
package app.callbacks;

import app.keys.CoroutineScopeHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LoginError
{
    public final String text;
    public final String code;
    public final String url;

    public LoginError(String text, String code, String url)
    {
        // A null text throws here, which lets hashCode call text.hashCode() without a check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.code = code;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        if(!(other instanceof LoginError))
        {
            return false;
        }
        if(!Intrinsics.areEqual(this.text, ((LoginError)other).text))
        {
            return false;
        }
        if(!Intrinsics.areEqual(this.code, ((LoginError)other).code))
        {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((LoginError)other).url);
    }

    @Override
    public final int hashCode()
    {
        // The hash of text times 31 goes to combineHash with 31 and code; the hash of url, or 0
        // when url is null, is added last.
        return CoroutineScopeHolder.combineHash(this.text.hashCode() * 0x1F, 0x1F, this.code) + (this.url != null ? this.url.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        // Builds the prefix up to "url=" and passes it, together with url and the closing
        // parenthesis, to finishString.
        return CoroutineScopeHolder.finishString(new StringBuilder("LoginError(text=").append(this.text).append(", code=").append(this.code).append(", url="), this.url, ")");
    }
}
