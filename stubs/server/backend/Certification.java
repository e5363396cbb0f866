// Stand-in for the app's backend (not to be had): a user's merchant certification (licence, legal
// person's ID card, face check, contract), serialized by Gson under the app's FaceStatus names.
package backend;

final class Certification {
    long id;
    String cid = "";
    String pid = "";
    int industry;
    String industryName = "";
    String bizLicense = "";
    String creditCode = "";
    String entName = "";
    String entStatus = "";
    String legalName = "";
    String legalCardNo = "";
    String legalCardFront = "";
    String legalCardBack = "";
    String legalCardBegin = "";
    String legalCardExpire = "";
    String handheldLicencePic = "";
    /** The face check's order, issued with the face sign for the ID card on file. */
    String faceOrderNo = "";
    /** 1 once the legal person's face matched the ID card. */
    int faceStatus;
    /** 0 licence only, 1 ID card on file, 2 certified. */
    int status;
    /** 0 none, 1 signed. */
    int contractStatus;
    int preMoney;
    String createTime = "";
    String updateTime = "";

    transient String faceCardNo = "";
}
