/*
 * Shares a set of contacts with other users through two service requests. One part-insert request
 * carries the shared part with its organizations and contacts, and one part-user request carries
 * the users it is shared to. init must run first, because it initialises both request objects and
 * creates the shareInfo and shareToInfo holders, which stay null until then. The setters and add
 * methods fill those holders, and invokeClient sends them in order.
 */
package CalvaNor.http.contact.eab;

import CalvaNor.Model.EabPartDetailContactInfo;
import CalvaNor.Model.EabPartDetailInfo;
import CalvaNor.Model.EabPartInfo;
import CalvaNor.Model.EabPartUserInfo;

import java.util.ArrayList;
import java.util.Iterator;

import org.dom4j.DocumentException;

public class EabShareInsert {

    private EabPartInsert eabPartInsert = new EabPartInsert();
    private EabParUserInsert eabParUserInsert = new EabParUserInsert();
    private EabPartInfo shareInfo;
    /**
     * Holds only the part ID and the target users. Name, note, organizations and contacts go into
     * shareInfo instead.
     */
    private EabPartInfo shareToInfo;

    /* 初始化数据结构
     * @param CorpCode 企业代码
     * @param LoginName 登录名
     * */
    public void init(String CorpCode, String LoginName) throws DocumentException {

        eabPartInsert.init(CorpCode, LoginName);
        eabParUserInsert.init(CorpCode, LoginName);
        shareInfo = new EabPartInfo();
        shareToInfo = new EabPartInfo();

    }

    /**
     * The same ID goes into both holders, so both requests carry one part ID.
     */
    public void setShareID(String shareID){
        shareInfo.setPartID(shareID);
        shareToInfo.setPartID(shareID);
    }

    public void addShareContact(String orgID ,String contactID){
        EabPartDetailContactInfo info = new EabPartDetailContactInfo();
        info.setContactID(contactID);
        info.setOrgID(orgID);
        if(shareInfo.getEabPartDetailContactList() == null){
            shareInfo.setEabPartDetailContactList(new ArrayList<EabPartDetailContactInfo>());
        }
        // A pair that is already listed is ignored. For example, adding ("o1","c1") twice stores
        // one contact, while adding ("o1","c2") stores a second contact and still leaves a single
        // o1 organization entry.
        Iterator<EabPartDetailContactInfo> iterator = shareInfo.getEabPartDetailContactList().iterator();
        while(iterator.hasNext()){
            EabPartDetailContactInfo i = iterator.next();
            if(i.getContactID().equals(contactID) && i.getOrgID().equals(orgID)){
                return;
            }
        }
        // Registers the contact's organization as well, so every listed contact has its orgID in
        // the organization list.
        addShareOrganization(orgID);
        shareInfo.getEabPartDetailContactList().add(info);
    }
    public void addShareOrganization(String orgID){
        EabPartDetailInfo info = new EabPartDetailInfo();
        info.setOrgID(orgID);
        if(shareInfo.getEabPartDetailList() == null){
            shareInfo.setEabPartDetailList(new ArrayList<EabPartDetailInfo>());
        }
        for(EabPartDetailInfo i:shareInfo.getEabPartDetailList()){
            if(i.getOrgID().equals(orgID)){
                return;
            }
        }
        shareInfo.getEabPartDetailList().add(info);
    }

    public void addShareToContact(String loginName){
        EabPartUserInfo info = new EabPartUserInfo();
        info.setLoginName(loginName);
        if(shareToInfo.getEabPartUserInfoList() == null){
            shareToInfo.setEabPartUserInfoList(new ArrayList<EabPartUserInfo>());
        }
        for(EabPartUserInfo i: shareToInfo.getEabPartUserInfoList()){
            if(i.getLoginName().equals(loginName)){
                return;
            }
        }
        shareToInfo.getEabPartUserInfoList().add(info);
    }

    /* 调用 "EabPartInsert" 接口，返回码为 1100 时再调用 "EabParUserInsert" 接口
     * @return result 接口返回的结果
     * */
    public String invokeClient(boolean debug) throws Exception {

        eabPartInsert.setEabPartInfo(shareInfo);
        String result = eabPartInsert.invokeClient(debug);
        // If the first response's code is anything other than "1100", the chain stops and that
        // response is returned unchanged. The user request is sent only after a "1100".
        if(!eabPartInsert.getResult(result).equals("1100")){
            return result;
        }

        eabParUserInsert.addEabPartInfo(shareToInfo);

        return eabParUserInsert.invokeClient(debug);
    }

    public String invokeClient() throws Exception {
        return invokeClient(false);
    }

    public void setName(String name){
        shareInfo.setName(name);
    }

    public void setNote(String note){
        shareInfo.setNote(note);
    }
}
