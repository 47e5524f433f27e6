/*
 * Wraps a raw List of users; add appends to it.
 */
package CalvaNor.Model;

import java.util.ArrayList;
import java.util.List;

public class UserList 
{
    private List userList;

    public UserList()
    {
    	this.userList = new ArrayList();
    }

    public void add(UserInfo userInfo)
    {
    	userList.add(userInfo);
    }
    
	/**
	 * Returns the live list, not a copy.
	 */
	public List getUserList() {
		return userList;
	}

	/**
	 * Replaces the list wholesale. After null is passed, add throws NullPointerException.
	 */
	public void setUserList(List userList) {
		this.userList = userList;
	}
    
}
