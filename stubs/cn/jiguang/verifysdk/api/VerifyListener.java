// Stand-in for JVerification's VerifyListener (Jiguang one-tap number login SDK, not served to this
// build): the result callback of JVerificationInterface.loginAuth.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
