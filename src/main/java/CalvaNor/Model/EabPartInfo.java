/*
 * Describes one part: an ID, name and note plus three lists of organization details, contact
 * details and users. The lists are stored and returned as the same references, so edits through a
 * getter change this object, and each list is null until set. EabParUserDelete reads only PartID
 * and the user list, skipping the user list entirely when it is null.
 */
package CalvaNor.Model;

import java.util.List;

public class EabPartInfo {
    private String PartID;
    private String Name;
    private String Note;
    private List<EabPartDetailInfo> EabPartDetailList;
    private List<EabPartDetailContactInfo> EabPartDetailContactList;
    private List<EabPartUserInfo> EabPartUserInfoList;

    public String getPartID() {
        return PartID;
    }

    public void setPartID(String partId) {
        this.PartID = partId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        this.Note = note;
    }

    public List<EabPartDetailInfo> getEabPartDetailList() {
        return EabPartDetailList;
    }

    public void setEabPartDetailList(List<EabPartDetailInfo> eabPartDetailList) {
    this.EabPartDetailList=eabPartDetailList;
    }

    public List<EabPartDetailContactInfo> getEabPartDetailContactList() {
        return EabPartDetailContactList;
    }

    public void setEabPartDetailContactList(List<EabPartDetailContactInfo> eabPartDetailContactList) {
    this.EabPartDetailContactList=eabPartDetailContactList;
    }

    public List<EabPartUserInfo> getEabPartUserInfoList() {
        return EabPartUserInfoList;
    }

    public void setEabPartUserInfoList(List<EabPartUserInfo> eabPartUserInfoList) {
        EabPartUserInfoList = eabPartUserInfoList;
    }
}
