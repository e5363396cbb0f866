// Stand-in for the app's backend (not to be had): one merchant's store (星店), serialized by Gson
// under the app's StoreInfo field names, with its delivery account kept beside it (transient).
package backend;

import java.util.ArrayList;
import java.util.List;

public final class Shop {
    /** One movement of the delivery account (a paid recharge, or a delivery fee taken). */
    static final class DeliveryRecord {
        long id;
        String type;
        double money;
        double balance;
        String orderNo;
        String createTime;
    }

    long id;
    /** The owner (one store per user). */
    long cid;
    /** 开发商: the company on the certified licence. */
    String name = "";
    /** The store's shown name. */
    String nike = "";
    String avatar = "";
    String background = "";
    String cover = "";
    String exhibition = "";
    /** The certified licence's credit code. */
    String bizNo = "";
    /** -1 in review, 0 to edit, 1 open, 2 closed, 3 rejected. */
    int status;
    /** 0 none, 1 certified, 2 in progress. */
    int authentication;
    /** 0 no contract, 1 settled merchant, 2 operator. */
    int operationMode;
    /** 0 none, 1 take-out, 2 retail. */
    int sale;
    int industry;
    String industryName = "";
    String addr = "";
    String address = "";
    double lat;
    double lng;
    int province;
    int city;
    int area;
    String phone = "";
    String startTime = "";
    String endTime = "";
    String introduce = "";
    String notice = "";
    String handheldLicencePic = "";
    String foodSafetyLicence = "";
    String runs = "";
    String pack = "";
    String express = "";
    double score = 5.0;

    transient double deliveryBalance;
    transient final List<DeliveryRecord> deliveryRecords = new ArrayList<>();

    /** The balance of the delivery account, in yuan. */
    public synchronized double deliveryBalance() {
        return deliveryBalance;
    }

    public long id() {
        return id;
    }

    public String nike() {
        return nike;
    }

    public int sale() {
        return sale;
    }

    public String industryName() {
        return industryName;
    }

    public String phone() {
        return phone;
    }

    public String startTime() {
        return startTime;
    }

    public String endTime() {
        return endTime;
    }

    public double lat() {
        return lat;
    }

    public String handheldLicencePic() {
        return handheldLicencePic;
    }

    public int status() {
        return status;
    }

    public int operationMode() {
        return operationMode;
    }
}
