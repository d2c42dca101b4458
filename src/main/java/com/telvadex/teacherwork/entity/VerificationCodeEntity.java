/*
 * Describes a request to send a verification code: the target account plus three int codes for
 * send method, source and code type. This class defines no values for those codes, so callers must
 * supply ones the receiver accepts. Unset codes stay 0.
 */
package com.telvadex.teacherwork.entity;

// 发送验证码
public class VerificationCodeEntity {

    private int codeSendWay; // 发送方式
    private int codeSource; // 来源
    private int codeType; // 验证码类型
    private String userAccount; // 用户账号

    public int getCodeSendWay() {
        return codeSendWay;
    }

    public void setCodeSendWay(int codeSendWay) {
        this.codeSendWay = codeSendWay;
    }

    public int getCodeSource() {
        return codeSource;
    }

    public void setCodeSource(int codeSource) {
        this.codeSource = codeSource;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
