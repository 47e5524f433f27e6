/*
 * Holds a corporation's code, name and type. CommonServiceTest fills only CorpCode before handing
 * the object to SysCorpInsert, so the other two fields may stay null.
 */
package CalvaNor.Model;

/**
 * Corporation.
 */
public class CorpInfo {
	private String CorpCode;
	private String CorpName;
	private String CorpType;

	public String getCorpCode() {
		return CorpCode;
	}
	public void setCorpCode(String corpCode) {
		CorpCode = corpCode;
	}
	public String getCorpName() {
		return CorpName;
	}
	public void setCorpName(String corpName) {
		CorpName = corpName;
	}
	public String getCorpType() {
		return CorpType;
	}
	public void setCorpType(String corpType) {
		CorpType = corpType;
	}
}
