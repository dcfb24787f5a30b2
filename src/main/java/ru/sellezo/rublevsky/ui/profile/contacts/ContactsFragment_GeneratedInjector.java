/*
 * Declares the hook through which a ContactsFragment instance receives its injected members.
 */
package ru.sellezo.rublevsky.ui.profile.contacts;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(
      ContactsFragment contactsFragment);
}
