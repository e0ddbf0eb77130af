/*
 * The default create calls the static Factory.create, which ignores its argument and returns a new
 * LoginHandler on each call.
 */
package com.milafen.es_login;

import unnamed.LoginHandler;

public interface ShareDialogFactory {

	default LoginHandler create() {
		return Factory.create(this);
	}

	public abstract class Factory {
		public static LoginHandler create(ShareDialogFactory shareDialogFactory) {
			return new LoginHandler();
		}
	}

}
