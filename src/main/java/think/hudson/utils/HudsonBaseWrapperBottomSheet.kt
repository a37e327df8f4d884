package think.hudson.utils
